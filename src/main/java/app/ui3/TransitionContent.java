/*
 * Replays one S.t1_2.a call with captured visibility, content function, modifier, enabled flag and
 * color scheme. Bit 0 of flags is forced on before V.p_2.G, and changed is passed through as it
 * is. The field named colors actually holds the l0.o_2 modifier argument.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TransitionContent implements Function2<Object, Object, Object> {
    public final boolean visible;
    public final Function1 content;
    public final l0.o_2 colors;
    public final boolean enabled;
    public final ColorScheme transition;
    public final int flags;
    public final int changed;

    public TransitionContent(boolean z, Function1 function1, l0.o_2 modifier, boolean z2, ColorScheme colorScheme, int i, int i2) {
        this.visible = z;
        this.content = function1;
        this.colors = modifier;
        this.enabled = z2;
        this.transition = colorScheme;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.H_2 composer = (V.H_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = V.p_2.G(this.flags | 1);
        S.t1_2.a(this.visible, this.content, this.colors, this.enabled, this.transition, composer, updatedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
