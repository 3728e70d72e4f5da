package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** A label button's click: hands the label to the callback (copies the code or the PIN). */
public final class LabelClickAction implements Function0<Object> {
    public final Function1 callback;
    public final String label;
    public final int mode;

    public LabelClickAction(Function1 callback, String label, int mode) {
        this.callback = callback;
        this.label = label;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.label);
        return Unit.INSTANCE;
    }
}
