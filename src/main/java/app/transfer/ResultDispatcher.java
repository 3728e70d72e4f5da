/*
 * Calls the held d.h_2 launcher's a method with an input that the variant picks: null for 0,
 * IntentFactory.create() for 1, and TransferUtils.createLaunchInput() for any other value. Note
 * that the constructor takes the launcher before the variant.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResultDispatcher implements Function0<Object> {
    public final int variant;
    public final d.h_2 $callback;

    public ResultDispatcher(d.h_2 launcher, int variant) {
        this.variant = variant;
        this.$callback = launcher;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$callback.a(null);
                break;
            case 1:
                this.$callback.a(IntentFactory.create());
                break;
            default:
                this.$callback.a(TransferUtils.createLaunchInput());
                break;
        }
        return Unit.INSTANCE;
    }
}
