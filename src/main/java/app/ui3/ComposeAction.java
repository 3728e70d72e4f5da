package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Function that, when invoked, calls S.w0_2.a with the captured modifier, both colors, elevation,
 * shape and border. The constructor's final int is not kept.
 */
public final class ComposeAction implements Function2<Object, Object, Object> {
    public final l0.o_2 modifier;
    public final long color;
    public final long contentColor;
    public final float elevation;
    public final v.w0_2 shape;
    public final f0.e_2 border;

    public ComposeAction(l0.o_2 modifier, long color, long contentColor, float elevation, v.w0_2 shape, f0.e_2 border, int i) {
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags come from the fixed constant 196609 passed through V.p_2.G, so they never
        // depend on what the object was built with.
        int flags = V.p_2.G(196609);
        S.w0_2.a(this.modifier, this.color, this.contentColor, this.elevation, this.shape, this.border, (V.H_2) obj, flags);
        return Unit.INSTANCE;
    }
}
