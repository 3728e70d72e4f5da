/*
 * Runs a queued piece of work, then lowers a shared count of active work, so the count falls even
 * when the work throws.
 */
package app.ui2;

import app.transfer.TransferManager;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Kind 5 (TransferManager.registerObserver): runs the queued work, then lowers
 * TransferManager.activeCount, which registerObserver raised before queuing it.
 */
public final class ApplyRunnable implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function0 work;

    public ApplyRunnable(int kind, kotlin.jvm.functions.Function0 work) {
        this.kind = kind;
        this.work = work;
    }

    @Override
    public final void run() {
        // Any kind but 5 throws before the work runs, so the count is not lowered for it.
        if (this.kind != 5) {
            throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
        try {
            this.work.invoke();
        } finally {
            MutableStateFlow<Integer> count = TransferManager.activeCount;
            // compareAndSet fails if another thread changed the count after it was read; for
            // example, read 3, another thread sets 4, the set fails, and the next pass reads 4 and
            // writes 3.
            while (true) {
                Integer value = count.getValue();
                if (count.compareAndSet(value, value - 1)) {
                    break;
                }
            }
        }
    }
}
