/*
 * An immutable pair of a non-null NearbyPeer and a sendNow flag, used as a PeerListItem with
 * value-based equality.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equal only when both peer (compared with Intrinsics.areEqual) and sendNow match. hashCode is built from the
 * same two fields.
 */
public final class PeerRoute implements PeerListItem {
    public final NearbyPeer peer;
    public final boolean sendNow;

    public PeerRoute(NearbyPeer peer, boolean sendNow) {
        // A null peer throws here, which lets hashCode call peer.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(peer, "peer");
        this.peer = peer;
        this.sendNow = sendNow;
    }

    public final NearbyPeer getPeer() {
        return peer;
    }

    public final boolean getSendNow() {
        return sendNow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PeerRoute) {
                PeerRoute other2 = (PeerRoute) other;
                if (Intrinsics.areEqual(this.peer, other2.peer) && this.sendNow == other2.sendNow) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with peer.hashCode() = 10 and sendNow true, the result is 310 +
        // Boolean.hashCode(true) = 310 + 1231 = 1541; with sendNow false it is 310 + 1237 = 1547.
        int hashCode = this.peer.hashCode() * 31;
        return Boolean.hashCode(this.sendNow) + hashCode;
    }

    @Override
    public final String toString() {
        return "Route(peer=" + this.peer + ", sendNow=" + this.sendNow + ")";
    }
}
