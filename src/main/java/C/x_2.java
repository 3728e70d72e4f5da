/*
 * Combines three two-argument callbacks picked by d; each constructor fixes d to 0, 1 or 2 and
 * stores its captures in the shared fields. Kind 0 emits a childless node measured by J_2, then
 * works out showHandles for h0_2.f and calls h0_2.g only in the cursor state. Kinds 1 and 2
 * forward their captures to S.F_2.c and S.w0_2.c, with the lowest bit of f_2 set.
 */
package C;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class x_2 implements Function2<Object, Object, Object> {
    /**
     * Fixed by the constructor used; any value other than 0 or 1 runs the default branch.
     */
    public final int d;
    /**
     * The fields g to l hold different captures for each kind, and invoke casts them back
     * according to d, so each constructor's slot order must match its branch.
     */
    public final Object g;
    public final Object h;
    /**
     * Holds the enabled flag in every kind.
     */
    public final boolean e;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    /**
     * Holds maxLines for kind 0 and the changed flags for kinds 1 and 2.
     */
    public final int f_2;

    /**
     * Kind 0: maxLines is later passed to J_2, and enabled gates both handle calls.
     */
    public x_2(N.k0_2 manager, k0_2 state, boolean enabled, Function1 onLayout, b1.w_2 value, b1.q_2 mapping,
            i1.c_2 density, int maxLines) {
        d = 0;
        this.g = manager;
        this.h = state;
        e = enabled;
        this.i = onLayout;
        this.j = value;
        this.k = mapping;
        l = density;
        this.f_2 = maxLines;
    }

    /**
     * Kind 1: the captures are forwarded to S.F_2.c in the same order.
     */
    public x_2(V0.a_2 painter, Function0 onClick, u0.h_2 firstColor, u0.h_2 secondColor, l0.o_2 modifier,
            boolean enabled, S.A_2 colors, int changed) {
        d = 1;
        this.g = painter;
        this.h = onClick;
        this.i = firstColor;
        this.j = secondColor;
        this.k = modifier;
        e = enabled;
        l = colors;
        this.f_2 = changed;
    }

    /**
     * Kind 2: the captures are forwarded to S.w0_2.c in the same order.
     */
    public x_2(f0.e_2 firstContent, f0.e_2 secondContent, f0.e_2 thirdContent, Function2 fourthContent,
            boolean enabled, Function0 firstAction, Function0 secondAction, int changed) {
        d = 2;
        this.g = firstContent;
        this.h = secondContent;
        this.i = thirdContent;
        this.j = fourthContent;
        e = enabled;
        this.k = firstAction;
        l = secondAction;
        this.f_2 = changed;
    }

    /**
     * In every kind, first is cast to V.H_2 and second to Integer.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (d) {
            case 0:
                {
                    N.k0_2 manager = (N.k0_2) this.g;
                    k0_2 state = (k0_2) this.h;
                    Function1 onLayout = (Function1) this.i;
                    b1.w_2 value = (b1.w_2) this.j;
                    b1.q_2 mapping = (b1.q_2) this.k;
                    i1.c_2 density = (i1.c_2) l;
                    V.H_2 composer = (V.H_2) first;
                    int changed = (Integer) second;
                    boolean showHandles = true;
                    // With changed = 2 only composer.S runs; 0 or 3 build the node.
                    if (composer.P(changed & 1, (changed & 3) != 2)) {
                        // J_2 receives the layout captures and maxLines; the node has no children
                        // and is closed by p(true) before the handle logic runs.
                        J_2 measurePolicy = new J_2(state, onLayout, value, mapping, density, f_2);
                        int hash = Long.hashCode(composer.T);
                        V.o0_2 locals = composer.l();
                        l0.o_2 materialized = l0.a_2.c(composer, l0.l_2.a);
                        L0.g_2.a.getClass();
                        L0.e_2 factory = L0.f.b;
                        composer.a0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, measurePolicy, L0.f.f);
                        V.p_2.E(composer, locals, L0.f.e);
                        V.p_2.E(composer, hash, L0.f.g);
                        V.p_2.A(composer, L0.f.h);
                        V.p_2.E(composer, materialized, L0.f.d);
                        composer.p(true);
                        // showHandles stays true only if all of these hold: state.a() is not
                        // X_2.None, state.c() is non-null, its N() returns true, and enabled is
                        // set. Example: with enabled false, even a cursor state gives false.
                        X_2 handleState = state.a();
                        X_2 none = X_2.None;
                        boolean enabled = e;
                        if (handleState != none && state.c() != null) {
                            // state.c() is read a second time, and checkNotNull throws if this
                            // read returns null.
                            J0.u_2 coordinates = state.c();
                            Intrinsics.checkNotNull(coordinates);
                            if (!coordinates.N() || !enabled) {
                                showHandles = false;
                            }
                        } else {
                            showHandles = false;
                        }
                        h0_2.f(manager, showHandles, composer, 0);
                        // This is decided apart from showHandles and needs only X_2.Cursor plus
                        // enabled, not the coordinate checks. Each side opens a group under its
                        // own key and closes it with p(false).
                        if (state.a() == X_2.Cursor && enabled) {
                            composer.X(-714666198);
                            h0_2.g(manager, composer, 0);
                            composer.p(false);
                        } else {
                            composer.X(-714589318);
                            composer.p(false);
                        }
                    } else {
                        composer.S();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    V0.a_2 painter = (V0.a_2) this.g;
                    Function0 onClick = (Function0) this.h;
                    u0.h_2 firstColor = (u0.h_2) this.i;
                    u0.h_2 secondColor = (u0.h_2) this.j;
                    l0.o_2 modifier = (l0.o_2) this.k;
                    S.A_2 colors = (S.A_2) l;
                    V.H_2 composer = (V.H_2) first;
                    ((Integer) second).getClass();
                    // f_2 | 1 sets the lowest bit, so 6 becomes 7 before V.p_2.G.
                    int updatedChanged = V.p_2.G(f_2 | 1);
                    S.F_2.c(painter, onClick, firstColor, secondColor, modifier, e, colors, composer, updatedChanged);
                    break;
                }
            default:
                {
                    f0.e_2 firstContent = (f0.e_2) this.g;
                    f0.e_2 secondContent = (f0.e_2) this.h;
                    f0.e_2 thirdContent = (f0.e_2) this.i;
                    Function2 fourthContent = (Function2) this.j;
                    Function0 firstAction = (Function0) this.k;
                    Function0 secondAction = (Function0) l;
                    V.H_2 composer = (V.H_2) first;
                    ((Integer) second).getClass();
                    // As in kind 1, f_2 | 1 sets the lowest bit; 4 becomes 5.
                    int updatedChanged = V.p_2.G(f_2 | 1);
                    S.w0_2.c(firstContent, secondContent, thirdContent, fourthContent, e, firstAction, secondAction,
                            composer, updatedChanged);
                    break;
                }
        }
        // Kinds 1 and 2 break out of the switch to reach this shared return; kind 0 returns inside
        // its own case.
        return Unit.INSTANCE;
    }
}
