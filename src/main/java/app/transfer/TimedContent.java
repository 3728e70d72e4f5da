package app.transfer;

/**
 * Peer list entry that pairs content with a timestamp. Both are fixed at construction.
 */
public final class TimedContent implements PeerListItem {
    public final y3.a_2 content;
    public final long timestamp;

    public TimedContent(long timestamp, y3.a_2 content) {
        this.timestamp = timestamp;
        this.content = content;
    }
}
