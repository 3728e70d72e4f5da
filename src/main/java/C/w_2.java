/*
 * Builds one node for the captured text value i on each run. The width comes from state.g, a
 * line-limit modifier is added when the limits differ from the defaults, and the scroll modifier
 * is chosen by the orientation held in scroller. That scroll modifier is given the selection end
 * that moved since the last run, found by comparing against scroller.e, which this method both
 * reads and overwrites. The modifier chain and the requester o go to l3_2.a, together with content
 * built from an x_2 of kind 0 that receives the captures it needs, maxLines among them.
 */
package C;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import B2.l3_2;
import kotlin.Unit;

public final class w_2 implements Function2<Object, Object, Object> {
    public final k0_2 d;
    public final W0.O e;
    public final int f;
    public final int g;
    /**
     * Its e field holds the selection from the previous run, and invoke reads and then replaces
     * it.
     */
    public final Q0_2 h;
    public final b1.w_2 i;
    public final J0.C_2 j;
    public final l0.o_2 k;
    public final l0.o_2 l;
    public final l0.o_2 m;
    public final l0.o_2 n;
    public final z.c_2 o;
    public final N.k0_2 p;
    public final boolean q;
    public final Function1 r;
    public final b1.q_2 s;
    public final i1.c_2 t;

    public w_2(k0_2 state, W0.O style, int minLines, int maxLines, Q0_2 scroller, b1.w_2 value,
            J0.C_2 transformation, l0.o_2 firstModifier, l0.o_2 secondModifier, l0.o_2 thirdModifier,
            l0.o_2 fourthModifier, z.c_2 requester, N.k0_2 manager, boolean enabled, Function1 onLayout,
            b1.q_2 mapping, i1.c_2 density) {
        this.d = state;
        this.e = style;
        f = minLines;
        g = maxLines;
        this.h = scroller;
        this.i = value;
        this.j = transformation;
        this.k = firstModifier;
        l = secondModifier;
        m = thirdModifier;
        this.n = fourthModifier;
        o = requester;
        this.p = manager;
        q = enabled;
        r = onLayout;
        this.s = mapping;
        this.t = density;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        b1.w_2 value = this.i;
        long selection = value.b;
        V.H_2 composer = (V.H_2) first;
        int changed = (Integer) second;
        // This is the same flag test as in v_2: changed = 2 skips to composer.S, and 0 or 3 build
        // the node.
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            k0_2 state = this.d;
            float minWidth = ((i1.f) state.g.getValue()).d;
            l0.o_2 sized = v.o0_2.c(l0.l_2.a, minWidth, 0.0F, 2);
            int minLines = f;
            int maxLines = g;
            h0_2.v(minLines, maxLines);
            W0.O style = this.e;
            // Example: minLines 1 with maxLines 3 adds Y_2, while 1 with Integer.MAX_VALUE adds
            // nothing.
            if (minLines != 1 || maxLines != Integer.MAX_VALUE) {
                sized = sized.c(new Y_2(style, minLines, maxLines));
            }
            boolean stateChanged = composer.h(state);
            Object remembered = composer.M();
            // A new A.j_2 is built only when composer.h(state) returns true or composer.M returned
            // the V.j_2.a sentinel; otherwise the stored object is used as it is.
            if (stateChanged || remembered == V.j_2.a) {
                remembered = new A.j_2(1, state);
                composer.h0(remembered);
            }
            Function0 layoutProvider = (Function0) remembered;
            Q0_2 scroller = this.h;
            r.Q0_2 orientation = (r.Q0_2) scroller.f.getValue();
            int collapsed = W0.N_2.c;
            // Cursor follows whichever end of the selection moved; otherwise the minimum end.
            int cursor = (int) (selection >> 32);
            long previousSelection = scroller.e;
            // Example: previous (3, 5) and new (3, 8) keep the start, so cursor is 8; new (2, 5)
            // gives 2 from the high half; (3, 5) again falls through to W0.N_2.f.
            if (cursor == (int) (previousSelection >> 32)) {
                cursor = (int) (selection & 0xffffffffL);
                if (cursor == (int) (previousSelection & 0xffffffffL)) {
                    cursor = W0.N_2.f(selection);
                }
            }
            // This is written only after the comparison, so the next run compares against this
            // selection; storing it first would make both halves always match.
            scroller.e = selection;
            W0.g_2 text = value.a;
            b1.C_2 transformed = h0_2.l(j, text);
            // Ordinal 0 uses Y0_2, ordinal 1 uses d0_2, and any other value throws A2.b_2.
            int ordinal = orientation.ordinal();
            l0.o_2 scrollModifier;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new A2.b_2(false);
                }
                scrollModifier = new d0_2(scroller, cursor, transformed, layoutProvider);
            } else {
                scrollModifier = new Y0_2(scroller, cursor, transformed, layoutProvider);
            }
            // The chain order is fixed: sized, then the scroll modifier, k, l, S0_2 of the style,
            // m and n; z.d_2.a then joins it with requester o, and 48 is the flag value passed to
            // l3_2.a.
            l3_2.a(z.d_2.a(p0.g_2.b(sized).c(scrollModifier).c(k).c(l).c(new S0_2(style)).c(m).c(n), o),
                    f0.j_2.d(1412697320, new x_2(p, state, q, r, value, s, t, maxLines), composer), composer, 48);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
