package app.transfer;

import kotlin.Unit;

public final class ResultDispatcher implements y3.a_2 {
    public final int variant;
    public final d.h_2 $callback;

    public ResultDispatcher(d.h_2 launcher, int variant) {
        this.variant = variant;
        this.$callback = launcher;
    }

    @Override // y3.a_2
    public final Object a() {
        // Variant 0 passes null and variant 1 passes IntentFactory.create(). Any other variant
        // passes TransferUtils.createLaunchInput().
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
