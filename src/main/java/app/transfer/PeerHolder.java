package app.transfer;

public final class PeerHolder implements DirectMarker {
    public final NearbyPeer peer;

    public PeerHolder(NearbyPeer peer) {
        // The peer is rejected at construction if null, so readers of peer need no null guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(peer, "peer");
        this.peer = peer;
    }
}
