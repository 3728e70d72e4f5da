/*
 * An immutable event holding a progress number and a supplier; the supplier is stored here, not
 * called.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;

public final class ProgressResultEvent implements DirectMarker {
    public final Function0 bytes;
    public final long progress;

    public ProgressResultEvent(long progress, Function0 valueSupplier) {
        this.progress = progress;
        this.bytes = valueSupplier;
    }
}
