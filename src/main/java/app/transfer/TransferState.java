/*
 * Mutable record kept per endpoint: endpointId and session are fixed at construction, while the
 * chunk set, started flag, cancel and pause flags, retry count and last-activity time can all
 * change.
 */
package app.transfer;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class TransferState {
    public final String endpointId;
    public final HashSet receivedChunks;
    public final AtomicBoolean started;
    public final TransferBudget session;
    public boolean cancelled;
    public boolean paused;
    public int retryCount;
    public volatile long lastActivityMs;

    public TransferState(String endpointId, TransferBudget session) {
        Intrinsics.checkNotNullParameter(endpointId, "endpointId");
        this.endpointId = endpointId;
        this.session = session;
        this.receivedChunks = new HashSet();
        this.started = new AtomicBoolean(false);
        // elapsedRealtime counts from boot, so lastActivityMs should only be compared with
        // readings from the same clock.
        this.lastActivityMs = SystemClock.elapsedRealtime();
    }
}
