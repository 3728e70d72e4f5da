package app.transfer;

import kotlin.jvm.functions.Function0;

public final class FlagSupplier implements Function0<Object> {
    public final int switchIndex;
    public final ActiveTransfer owner;

    public FlagSupplier(ActiveTransfer owner, int switchIndex) {
        this.switchIndex = switchIndex;
        this.owner = owner;
    }

    /**
     * Every index, including unlisted ones, returns cancelFlag read at call time and boxed as
     * Boolean.
     */
    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                return Boolean.valueOf(this.owner.cancelFlag.get());
        }
    }
}
