/*
 * Maps a NearbyPeer to the display name of its connection medium, resolved against the held state
 * and formatted with the held Resources. index selects a branch, but every branch, including the
 * fallthrough, does the same lookup, so the result is the same for any index.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class PeerMapper implements Function1<Object, Object> {
    public final int index;
    public final V.Z0_2 state;
    public final Resources resources;

    /**
     * state is passed to resolveMedium for every peer, so the name reflects whatever that state
     * holds when invoke runs.
     */
    public PeerMapper(V.Z0_2 state, Resources resources, int index) {
        this.index = index;
        this.state = state;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object peerObj) {

        switch (this.index) {
            case 0: {
                NearbyPeer peer = (NearbyPeer) peerObj;
                // A null peer fails here with a NullPointerException before the medium is
                // resolved.
                Intrinsics.checkNotNullParameter(peer, "peer");
                ConnectionType medium = TransferScreensKt.resolveMedium(this.state, peer);
                return TransferScreensKt.getMediumName(this.resources, medium);
            }
            case 1: {
                NearbyPeer peer = (NearbyPeer) peerObj;
                Intrinsics.checkNotNullParameter(peer, "peer");
                ConnectionType medium = TransferScreensKt.resolveMedium(this.state, peer);
                return TransferScreensKt.getMediumName(this.resources, medium);
            }
        }
        NearbyPeer peer = (NearbyPeer) peerObj;
        Intrinsics.checkNotNullParameter(peer, "peer");
        ConnectionType connection = TransferScreensKt.resolveMedium(this.state, peer);
        return TransferScreensKt.getMediumName(this.resources, connection);
    }
}
