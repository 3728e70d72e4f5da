/*
 * Adapts a one-argument callback and a stored TransferRecord into a no-argument action, so code
 * that can only run a Function0 can later call the callback with that record.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionWrapper implements Function0<Object> {
    public final TransferRecord payload;
    public final Function1 action;
    public final int mode;

    public ActionWrapper(Function1 action, TransferRecord payload, int mode) {
        this.mode = mode;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Every mode value ends in the same action(payload) call; the callback's result is dropped
        // and Unit is returned.
        switch (this.mode) {
            case 0:
                this.action.invoke(this.payload);
                break;
            default:
                this.action.invoke(this.payload);
                break;
        }
        return Unit.INSTANCE;
    }
}
