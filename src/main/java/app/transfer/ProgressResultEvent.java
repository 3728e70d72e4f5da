package app.transfer;

/**
 * Pairs a progress value with a ValueSupplier for the bytes.
 */
public final class ProgressResultEvent implements DirectMarker {
    public final ValueSupplier bytes;
    public final long progress;

    public ProgressResultEvent(long progress, ValueSupplier valueSupplier) {
        this.progress = progress;
        this.bytes = valueSupplier;
    }
}
