/*
 * Handles a chosen NearbyPeer. When the list held in peersState is empty, it asks that peer for
 * files through TransferScreensKt.requestFiles with false. Otherwise it passes the peer,
 * activePeersState and the TransferManager singleton to TransferScreensKt.selectDevice. Both
 * invoke branches run the same steps and return Unit.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PeerActionHandler implements Function1<Object, Object> {
    public final int variant;
    public final V.Z0_2 peersState;
    public final DialogViewModel repository;
    public final d.h_2 scope;
    public final V.Z0_2 activePeersState;

    /**
     * Every variant value reaches the single default branch, so all four references are stored
     * whatever the variant is; only invoke reads variant.
     */
    public PeerActionHandler(V.Z0_2 peersState, DialogViewModel repository, d.h_2 scope, V.Z0_2 activePeersState, int variant) {
        this.variant = variant;
        switch (variant) {
            default:
                TransferManager manager = TransferManager.INSTANCE;
                this.peersState = peersState;
                this.repository = repository;
                this.scope = scope;
                this.activePeersState = activePeersState;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                TransferManager manager = TransferManager.INSTANCE;
                NearbyPeer peer = (NearbyPeer) obj;
                // A null peer throws here, before peersState is read.
                Intrinsics.checkNotNullParameter(peer, "peer");
                // The list is read on each call, not at construction, so the choice follows its
                // latest value. For example, an empty list sends the peer to requestFiles, and a
                // one-item list sends it to selectDevice. A value that is not a List throws
                // ClassCastException.
                boolean empty = ((List) this.peersState.getValue()).isEmpty();
                DialogViewModel repository = this.repository;
                if (empty) {
                    TransferScreensKt.requestFiles(repository, this.scope, peer, false);
                } else {
                    TransferScreensKt.selectDevice(repository, this.activePeersState, manager, peer);
                }
                return unit;
            }
            // Any variant other than 0 lands here and behaves exactly like case 0.
            default: {
                TransferManager manager2 = TransferManager.INSTANCE;
                NearbyPeer peer = (NearbyPeer) obj;
                Intrinsics.checkNotNullParameter(peer, "peer");
                boolean empty2 = ((List) this.peersState.getValue()).isEmpty();
                DialogViewModel repository2 = this.repository;
                if (empty2) {
                    TransferScreensKt.requestFiles(repository2, this.scope, peer, false);
                } else {
                    TransferScreensKt.selectDevice(repository2, this.activePeersState, manager2, peer);
                }
                return unit;
            }
        }
    }
}
