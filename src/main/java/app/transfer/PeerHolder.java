/*
 * Wraps one non-null NearbyPeer as a DirectMarker; a null peer fails at construction.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class PeerHolder implements DirectMarker {
    public final NearbyPeer peer;

    public PeerHolder(NearbyPeer peer) {
        Intrinsics.checkNotNullParameter(peer, "peer");
        this.peer = peer;
    }
}
