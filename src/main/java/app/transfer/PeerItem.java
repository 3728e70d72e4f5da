/*
 * List entry that wraps one NearbyPeer as a PeerListItem and delegates hashing and equality to
 * that peer.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class PeerItem implements PeerListItem {
    public final NearbyPeer peer;

    public PeerItem(NearbyPeer peer) {
        Intrinsics.checkNotNullParameter(peer, "peer");
        this.peer = peer;
    }

    public final NearbyPeer getPeer() {
        return this.peer;
    }

    @Override
    public final String toString() {
        return "Text(peer=" + this.peer + ")";
    }

    @Override
    public final int hashCode() {
        return this.peer.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another PeerItem whose peer is equal, which means all NearbyPeer fields
        // must match, lastSeen included.
        return (other instanceof PeerItem) && Intrinsics.areEqual(this.peer, ((PeerItem) other).peer);
    }
}
