/*
 * Replays one S.t1_2.b call with captured modifier, enabled, selected, color scheme, interaction
 * and shape values. It has a single int, changed, which with bit 0 forced on and passed through
 * V.p_2.G becomes the flags argument. The field named transition holds a ColorScheme.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ColorsHost implements Function2<Object, Object, Object> {
    public final l0.o_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final ColorScheme transition;
    public final t.j_2 interaction;
    public final s0.L_2 shape;
    public final int changed;

    public ColorsHost(l0.o_2 modifier, boolean z, boolean z2, ColorScheme colorScheme, t.j_2 interaction, s0.L_2 shape, int i) {
        this.modifier = modifier;
        this.enabled = z;
        this.selected = z2;
        this.transition = colorScheme;
        this.interaction = interaction;
        this.shape = shape;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.H_2 composer = (V.H_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = V.p_2.G(this.changed | 1);
        S.t1_2.b(this.modifier, this.enabled, this.selected, this.transition, this.interaction, this.shape, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
