package app.transfer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matches records that pass isSent and whose peer equals the target's alias. All three
 * variants apply the same test. Intrinsics.areEqual treats two nulls as equal, so a null peer
 * matches a null alias.
 */
public final class TargetMatchPredicate implements Function1<Object, Object> {
    public final int variant;
    public final NearbyPeer $target;

    public TargetMatchPredicate(NearbyPeer nearbyPeer, int i) {
        this.variant = i;
        this.$target = nearbyPeer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                TransferRecord transferRecord = (TransferRecord) obj;
                Intrinsics.checkNotNullParameter(transferRecord, "it");
                return Boolean.valueOf(TransferUtils.isSent(transferRecord) && Intrinsics.areEqual(transferRecord.peer, this.$target.alias));
            case 1:
                TransferRecord transferRecord2 = (TransferRecord) obj;
                Intrinsics.checkNotNullParameter(transferRecord2, "it");
                return Boolean.valueOf(TransferUtils.isSent(transferRecord2) && Intrinsics.areEqual(transferRecord2.peer, this.$target.alias));
            default:
                TransferRecord transferRecord3 = (TransferRecord) obj;
                Intrinsics.checkNotNullParameter(transferRecord3, "it");
                return Boolean.valueOf(TransferUtils.isSent(transferRecord3) && Intrinsics.areEqual(transferRecord3.peer, this.$target.alias));
        }
    }
}
