package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Deferred call: invoke() passes the stored message to callback.g, discards g's result and returns
 * unit. Every variant does the same.
 */
public final class PendingAction implements Function0<Object> {
    public final int variant;
    public final Function1 callback;
    public final String message;

    public PendingAction(Function1 callback, String message, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                callback.invoke(message);
                break;
            case 1:
                callback.invoke(message);
                break;
            default:
                callback.invoke(message);
                break;
        }
        return Unit.INSTANCE;
    }
}
