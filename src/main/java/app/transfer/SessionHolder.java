/*
 * Wraps a TextResolver as a DirectMarker, without any null check.
 */
package app.transfer;

public final class SessionHolder implements DirectMarker {
    public final TextResolver session;

    public SessionHolder(TextResolver textResolver) {
        this.session = textResolver;
    }
}
