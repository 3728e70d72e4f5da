/*
 * Describes one incoming transfer job and lets it be settled exactly once from any thread. state
 * holds 0 while pending, 1 when accepted and 2 when declined, and doneLatch is released on
 * settling so waiters can block until a decision. A job built with alreadyDone starts accepted,
 * with the latch already open.
 */
package app.transfer;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransferJob {
    public volatile boolean done;
    @Nullable
    public final String transferId;
    @Nullable
    public final NearbyPeer endpoint;
    @NotNull
    public final String kind;
    @NotNull
    public final List files;
    @Nullable
    public final String name;
    public final long size;
    public final boolean alreadyDone;
    public final CountDownLatch doneLatch;
    public final AtomicInteger state;

    public TransferJob(String transferId, NearbyPeer endpoint, String kind, List files, String name, long size, boolean alreadyDone) {
        this.transferId = transferId;
        this.endpoint = endpoint;
        this.kind = kind;
        this.files = files;
        this.name = name;
        this.size = size;
        this.alreadyDone = alreadyDone;
        this.doneLatch = new CountDownLatch(1);
        this.state = new AtomicInteger(alreadyDone ? 1 : 0);
        if (alreadyDone) {
            this.done = true;
            doneLatch.countDown();
        }
    }

    // Settles a pending job once: state 1 when accepted, 2 when declined.
    public final boolean complete(boolean accepted) {
        int newState = accepted ? 1 : 2;
        // compareAndSet from 0 lets only the first caller win; a second call, or any call on an
        // alreadyDone job, returns false and leaves state unchanged.
        if (!this.state.compareAndSet(0, newState)) {
            return false;
        }
        // done is set before countDown, so a thread released from the latch sees it as true.
        this.done = true;
        doneLatch.countDown();
        return true;
    }
}
