package app.transfer;

/**
 * Pairs a progress value with a ValueSupplier for the bytes.
 */
public final class ProgressResultEvent implements DirectMarker {
    public final y3.a_2 bytes;
    public final long progress;

    public ProgressResultEvent(long progress, y3.a_2 valueSupplier) {
        this.progress = progress;
        this.bytes = valueSupplier;
    }
}
