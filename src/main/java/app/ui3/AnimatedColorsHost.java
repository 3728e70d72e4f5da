/*
 * Captures the arguments of one S.l_2.g call and makes that same call again when invoked with a
 * composer and an int, so the composition step can be rerun with the original values. The incoming
 * int is unboxed but never used. The flags passed on are derived from the captured flags, while
 * changed is passed through untouched.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class AnimatedColorsHost implements Function2<Object, Object, Object> {
    public final Function0 state;
    public final l0.o_2 modifier;
    public final boolean enabled;
    public final s0.L_2 shape;
    public final S.m_2 colors;
    public final p.H_2 border;
    public final v.d0_2 elevation;
    public final Function3 content;
    public final int flags;
    public final int changed;

    public AnimatedColorsHost(Function0 function0, l0.o_2 modifier, boolean z, s0.L_2 shape, S.m_2 colors, p.H_2 border, v.d0_2 elevation, Function3 content, int i, int i2) {
        this.state = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.elevation = elevation;
        this.content = content;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.H_2 composer = (V.H_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before V.p_2.G sees the value, so captured flags of 4 reach G as 5,
        // and flags that already have it set are unchanged.
        int updatedFlags = V.p_2.G(this.flags | 1);
        S.l_2.g(this.state, this.modifier, this.enabled, this.shape, this.colors, this.border, this.elevation, this.content, composer, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
