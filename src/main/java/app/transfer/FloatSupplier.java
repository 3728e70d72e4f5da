package app.transfer;

/**
 * Reads the progress from source on every invoke, not once at construction, and returns it boxed
 * as a Float.
 */
public final class FloatSupplier implements y3.a_2 {
    public final int kind;
    public final NearbyProgress source;

    public FloatSupplier(NearbyProgress source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        float f;
        switch (this.kind) {
            case 0:
                f = this.source.getProgress();
                break;
            default:
                f = this.source.getProgress();
                break;
        }
        return Float.valueOf(f);
    }
}
