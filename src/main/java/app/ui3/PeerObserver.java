/*
 * Function1 that works from one captured V.Z0_2 state. Kinds 0 and 1 behave the same: they read
 * the state as a Number and write its float value to an s0.I_2. Kinds 2, 3 and every other value,
 * negatives included, behave the same: they resolve a medium for the given NearbyPeer from that
 * state and return its key.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import app.transfer.NearbyPeer;
import app.transfer.TransferScreensKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PeerObserver implements Function1<Object, Object> {
    public final V.Z0_2 value;
    public final int kind;

    public PeerObserver(V.Z0_2 state, int i) {
        this.kind = i;
        this.value = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((s0.I_2) obj).c(((Number) this.value.getValue()).floatValue());
                return Unit.INSTANCE;
            case 1:
                ((s0.I_2) obj).c(((Number) this.value.getValue()).floatValue());
                return Unit.INSTANCE;
            case 2:
                NearbyPeer peer = (NearbyPeer) obj;
                // A null peer fails here with an exception before resolveMedium is reached.
                Intrinsics.checkNotNullParameter(peer, "peer");
                return TransferScreensKt.getMediumKey(TransferScreensKt.resolveMedium(this.value, peer));
            case 3:
                NearbyPeer peer2 = (NearbyPeer) obj;
                Intrinsics.checkNotNullParameter(peer2, "peer");
                return TransferScreensKt.getMediumKey(TransferScreensKt.resolveMedium(this.value, peer2));
            default:
                NearbyPeer peer3 = (NearbyPeer) obj;
                Intrinsics.checkNotNullParameter(peer3, "peer");
                return TransferScreensKt.getMediumKey(TransferScreensKt.resolveMedium(this.value, peer3));
        }
    }
}
