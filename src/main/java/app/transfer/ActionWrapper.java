package app.transfer;

/**
 * Calls the wrapped action with the stored record. Both modes make the same call, so the mode has
 * no effect here.
 */
public final class ActionWrapper implements y3.a_2 {
    public final TransferRecord payload;
    public final y3.c_2 action;
    public final int mode;

    public ActionWrapper(y3.c_2 action, TransferRecord payload, int mode) {
        this.mode = mode;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.action.g(this.payload);
                break;
            default:
                this.action.g(this.payload);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
