package app.transfer;

/**
 * Outcome of TransferManager.selectRelay: Idle (nothing started), Started (an upload runs) or
 * AskChoice (ask first, bytes is the size, -1 when unknown).
 */
public interface TransferCallback {
    TransferCallback Idle = new TransferCallback() {
    };
    TransferCallback Started = new TransferCallback() {
    };

    final class AskChoice implements TransferCallback {
        public final long bytes;

        public AskChoice(long bytes) {
            this.bytes = bytes;
        }
    }
}
