/*
 * An IllegalStateException subtype that carries only a message, so existing IllegalStateException
 * handlers also catch it.
 */
package app.transfer;

public final class RelayStateException extends IllegalStateException {
    public RelayStateException(String message) {
        super(message);
    }
}
