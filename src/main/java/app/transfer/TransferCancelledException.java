/*
 * Unchecked exception that always carries the message Transfer cancelled.
 */
package app.transfer;

public final class TransferCancelledException extends RuntimeException {
    public TransferCancelledException() {
        super("Transfer cancelled");
    }
}
