/*
 * Replays one S.w0_2.b call with nine captured values and the composer it is invoked with, forcing
 * bit 0 of the captured flags before V.p_2.G.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConditionalContent implements Function2<Object, Object, Object> {
    public final v.l0_2 modifier;
    public final boolean enabled;
    public final Function0 interactionSource;
    public final f0.e_2 colorProvider;
    public final l0.o_2 composition;
    public final boolean focusable;
    public final Function2 content;
    public final boolean selected;
    public final S.m0_2 colors;
    public final int flags;

    /**
     * Field names do not follow parameter names: scope is stored in modifier, the l0.o_2 modifier
     * in composition, label in content and itemColors in colors.
     */
    public ConditionalContent(v.l0_2 scope, boolean z, Function0 function0, f0.e_2 provider, l0.o_2 modifier, boolean z2, Function2 label, boolean z3, S.m0_2 itemColors, int i) {
        this.modifier = scope;
        this.enabled = z;
        this.interactionSource = function0;
        this.colorProvider = provider;
        this.composition = modifier;
        this.focusable = z2;
        this.content = label;
        this.selected = z3;
        this.colors = itemColors;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.w0_2.b(this.modifier, this.enabled, this.interactionSource, this.colorProvider, this.composition, this.focusable, this.content, this.selected, this.colors, (V.H_2) obj, V.p_2.G(this.flags | 1));
        return Unit.INSTANCE;
    }
}
