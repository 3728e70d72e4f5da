package app.transfer;

/**
 * Deferred call: a() passes the stored message to callback.g, discards g's result and returns
 * unit. Every variant does the same.
 */
public final class PendingAction implements y3.a_2 {
    public final int variant;
    public final y3.c_2 callback;
    public final String message;

    public PendingAction(y3.c_2 callback, String message, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                callback.g(message);
                break;
            case 1:
                callback.g(message);
                break;
            default:
                callback.g(message);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
