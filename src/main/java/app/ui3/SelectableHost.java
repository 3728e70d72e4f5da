/*
 * Composition body for one selectable item. It picks a color from the state according to focused
 * and enabled, and turns it into a V.Z0_2 through m.H_2.a with colors. It then emits a layout node
 * whose modifier gains a remembered extra element only in some cases. Finally it hands the node's
 * current color and shape to V.p_2.a.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableHost implements Function2<Object, Object, Object> {
    public final S.m0_2 state;
    public final boolean enabled;
    public final boolean focused;
    public final n.W_2 colors;
    public final Function2 content;
    public final boolean selected;
    public final f0.e_2 shape;

    public SelectableHost(S.m0_2 state, boolean z, boolean z2, n.W_2 colors, Function2 content, boolean z3, f0.e_2 shape) {
        this.state = state;
        this.enabled = z;
        this.focused = z2;
        this.colors = colors;
        this.content = content;
        this.selected = z3;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.H_2 composer = (V.H_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Bits 0 and 1 of the incoming int decide whether the body runs; when P returns false,
        // composer.S() is called and nothing is emitted.
        if (composer.P(intValue & 1, (intValue & 3) != 2)) {
            // If not focused, the color is f. If focused and enabled, it is a. If focused but not
            // enabled, it is d. selected has no effect on the color.
            long targetColor = !this.focused ? this.state.f : this.enabled ? this.state.a : this.state.d;
            V.Z0_2 colorState = m.H_2.a(targetColor, this.colors, composer);
            l0.o_2 iconModifier = l0.l_2.a;
            // The extra modifier is added only when content is non-null and the item is selected
            // or enabled; otherwise iconModifier stays l0.l_2.a.
            if (this.content != null && (this.selected || this.enabled)) {
                // Each branch opens its group with its own constant key and closes it with
                // p(false), so the two paths are kept as separate groups.
                composer.X(-634794445);
                Object remembered = composer.M();
                // Comparing with the V.j_2.a sentinel means the A.b_2 value is created on the
                // first pass and then reused on later passes.
                if (remembered == V.j_2.a) {
                    remembered = new A.b_2(19);
                    composer.h0(remembered);
                }
                AtomicInteger atomicInteger = T0.o_2.a;
                iconModifier = new T0.c_2((Function1) remembered);
                composer.p(false);
            } else {
                composer.X(-634793532);
                composer.p(false);
            }
            J0.S_2 layoutPolicy = v.l_2.d(l0.b_2.d, false);
            int key = V.p_2.q(composer);
            V.o0_2 localMap = composer.l();
            l0.o_2 modifier = l0.a_2.c(composer, iconModifier);
            L0.g_2.a.getClass();
            L0.e_2 factory = L0.f.b;
            composer.a0();
            // Create the node while inserting, otherwise reuse the existing one
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            V.p_2.E(composer, layoutPolicy, L0.f.f);
            V.p_2.E(composer, localMap, L0.f.e);
            L0.d_2 keySetter = L0.f.g;
            // The key is written again only while inserting or when the stored value no longer
            // equals the current key, which avoids repeated writes when nothing changed.
            if (composer.S || !Intrinsics.areEqual(composer.M(), Integer.valueOf(key))) {
                B2.g_2.s(key, composer, key, keySetter);
            }
            V.p_2.E(composer, modifier, L0.f.d);
            V.p_2.a(S.L_2.a.a(new s0.s_2(((s0.s_2) colorState.getValue()).a_3)), this.shape, composer, 8);
            // Closes the node opened by composer.a0(); the group and node calls must stay balanced
            // on this path.
            composer.p(true);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
