package app.transfer;

public final class FlagSupplier implements y3.a_2 {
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
    public final Object a() {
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
