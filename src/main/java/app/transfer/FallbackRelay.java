/*
 * Wraps one non-null NearbyPeer as a PeerListItem, and delegates equality and hashing entirely to
 * that peer.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackRelay implements PeerListItem {
    public final NearbyPeer peer;

    public FallbackRelay(NearbyPeer peer) {
        // Rejects null with an exception that names peer, so equals and hashCode can use the field
        // without a guard.
        Intrinsics.checkNotNullParameter(peer, "peer");
        this.peer = peer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FallbackRelay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peer, ((FallbackRelay) other).peer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.peer.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name is Fallback, not the class name.
        return "Fallback(peer=" + this.peer + ")";
    }
}
