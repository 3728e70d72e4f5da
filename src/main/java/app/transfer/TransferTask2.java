/*
 * A one-shot wait handle for a transfer on a port with a timeout, made of a count-one latch and an
 * error slot. finish keeps the first non-null error and counts the latch down on every call. The
 * completed flag is never changed here.
 */
package app.transfer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class TransferTask2 {
    public final int port;

    public final String peerAlias;

    public final long timeoutMillis;

    public volatile Exception error;
    public final CountDownLatch latch = new CountDownLatch(1);

    public final AtomicBoolean completed = new AtomicBoolean(false);

    public TransferTask2(int port, long timeoutMillis, String peerAlias) {
        Intrinsics.checkNotNullParameter(peerAlias, "peerAlias");
        this.peerAlias = peerAlias;
        this.port = port;
        this.timeoutMillis = timeoutMillis;
    }

    public final void finish(Exception error) {
        // finish(null) leaves the slot empty, so a later call can still record an error. Extra
        // countDown calls after the first leave the open latch unchanged.
        if (this.error == null) {
            Exception e = error;
            this.error = e;
        }
        this.latch.countDown();
    }
}
