package app.transfer;

import kotlin.Unit;

/**
 * Every kind passes transfer.text to the callback, because both branches do the same thing. kind
 * only selects between them.
 */
public final class CopyTextAction implements y3.a_2 {
    public final int kind;
    public final y3.c_2 callback;
    public final ActiveTransfer transfer;

    public CopyTextAction(y3.c_2 callback, ActiveTransfer transfer, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.transfer = transfer;
    }

    @Override
    public final Object a() {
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
