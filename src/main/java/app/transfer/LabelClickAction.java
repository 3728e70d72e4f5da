package app.transfer;

/** A label button's click: hands the label to the callback (copies the code or the PIN). */
public final class LabelClickAction implements y3.a_2 {
    public final y3.c_2 callback;
    public final String label;
    public final int mode;

    public LabelClickAction(y3.c_2 callback, String label, int mode) {
        this.callback = callback;
        this.label = label;
        this.mode = mode;
    }

    @Override
    public final Object a() {
        this.callback.g(this.label);
        return kotlin.Unit.INSTANCE;
    }
}
