/*
 * No-argument action that passes the text of the held ActiveTransfer to a one-argument callback
 * and returns Unit.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CopyTextAction implements Function0<Object> {
    public final int kind;
    public final Function1 callback;
    public final ActiveTransfer transfer;

    public CopyTextAction(Function1 callback, ActiveTransfer transfer, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.transfer = transfer;
    }

    @Override
    public final Object invoke() {
        // Both kinds call the callback with the same value, and transfer.text is read at each
        // invocation rather than at construction.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.transfer.text);
                break;
            default:
                this.callback.invoke(this.transfer.text);
                break;
        }
        return Unit.INSTANCE;
    }
}
