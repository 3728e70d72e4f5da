/*
 * Holds the parameters of one relay request with a one-shot completion signal made of a count-one
 * latch, a completed flag and an error slot. Only the first call to finish records the error and
 * opens the latch; later calls do nothing.
 */
package app.transfer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class PendingRelayRequest {
    public final AtomicBoolean completed;
    /**
     * Volatile, so a thread released by the latch sees the error written just before countDown.
     */
    public volatile Throwable error;
    public final CountDownLatch latch;
    public final int port;
    public final int count;
    public final String peerAlias;
    public final String peerName;
    public final long timeoutMillis;

    public PendingRelayRequest(String peerAlias, String peerName, int port, int count, long timeoutMillis) {
        Intrinsics.checkNotNullParameter(peerAlias, "peerAlias");
        this.peerAlias = peerAlias;
        this.peerName = peerName;
        this.port = port;
        this.count = count;
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.completed = new AtomicBoolean(false);
    }

    public final void finish(RuntimeException runtimeException) {
        // compareAndSet lets exactly one finish win even when threads race; finish(null) still
        // completes the request, leaving error null.
        if (this.completed.compareAndSet(false, true)) {
            this.error = runtimeException;
            this.latch.countDown();
        }
    }
}
