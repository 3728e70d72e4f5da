/*
 * PeerListItem that carries a timestamp and a no-argument content callback, both fixed at
 * construction.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;

public final class TimedContent implements PeerListItem {
    public final Function0 content;
    public final long timestamp;

    public TimedContent(long timestamp, Function0 content) {
        this.timestamp = timestamp;
        this.content = content;
    }
}
