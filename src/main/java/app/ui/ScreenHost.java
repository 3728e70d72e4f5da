package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Stores the arguments of one ServiceDataParcel.d call and repeats that call each time d runs,
 * using obj as the composer.
 */
public final class ScreenHost implements Function2<Object, Object, Object> {
    public final b1.w_2 value;
    public final Function1 callback;
    public final l0.o_2 modifier;
    public final W0.O style;
    public final J0.C_2 node;
    public final Function1 layoutCallback;
    public final t.k_2 source;
    public final s0.N_2 captionBarHeight;
    public final boolean loginAttempts;
    public final int body;
    public final int buttonBorderStroke;
    public final b1.k_2 buttonShape;
    public final ConnectionParams buttonText;
    public final boolean buttonTextId;
    public final f0.e_2 buttons;
    public final int fields;
    public final int fons;

    public ScreenHost(b1.w_2 value, Function1 callback, l0.o_2 modifier, W0.O style, J0.C_2 node, Function1 layoutCallback, t.k_2 source, s0.N_2 windowInsets, boolean viewport, int topComponent, int bottomComponent, b1.k_2 frameShape, ConnectionParams textRes, boolean isTabletDevice, f0.e_2 input, int password, int content) {
        this.value = value;
        this.callback = callback;
        this.modifier = modifier;
        this.style = style;
        this.node = node;
        this.layoutCallback = layoutCallback;
        this.source = source;
        // Fields are stored under names that differ from their parameters; they are passed on in
        // constructor order, not by name.
        this.captionBarHeight = windowInsets;
        this.loginAttempts = viewport;
        this.body = topComponent;
        this.buttonBorderStroke = bottomComponent;
        this.buttonShape = frameShape;
        this.buttonText = textRes;
        this.buttonTextId = isTabletDevice;
        this.buttons = input;
        this.fields = password;
        this.fons = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit is forced on before G, e.g. fields = 4 gives G(5); fons goes to G without
        // that bit.
        int changed = V.p_2.G(this.fields | 1);
        ServiceDataParcel.d(this.value, this.callback, this.modifier, this.style, this.node, this.layoutCallback, this.source, this.captionBarHeight, this.loginAttempts, this.body, this.buttonBorderStroke, this.buttonShape, this.buttonText, this.buttonTextId, this.buttons, (V.H_2) obj, changed, V.p_2.G(this.fons));
        return Unit.INSTANCE;
    }
}
