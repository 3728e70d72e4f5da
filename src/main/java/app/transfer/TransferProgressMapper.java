/*
 * Given the current ActiveTransfer, returns a copy whose progress is a NearbyProgress for one file
 * of an internet relay transfer. Variant 0 reads the file name from a RelayFile and labels the
 * step "Downloading"; any other variant reads a SharedFile and labels it "Uploading".
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TransferProgressMapper implements Function1<Object, Object> {
    public final int variant;
    public final Object source;
    public final int index;
    public final List items;
    public final long transferred;
    public final long total;

    /**
     * variant is the last argument, and source must match the type its variant casts to, or invoke
     * throws ClassCastException.
     */
    public TransferProgressMapper(Object source, int index, List items, long transferred, long total, int variant) {
        this.variant = variant;
        this.source = source;
        this.index = index;
        this.items = items;
        this.transferred = transferred;
        this.total = total;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0: {
                RelayFile relayFile = (RelayFile) source;
                ActiveTransfer transfer = (ActiveTransfer) value;
                Intrinsics.checkNotNullParameter(transfer, "it");
                // index + 1 gives a 1-based position: index 0 with three items reports 1 of 3,
                // along with the transferred and total counts.
                return ActiveTransfer.copy(transfer, new NearbyProgress(
                        "Downloading",
                        "Internet relay",
                        relayFile.name,
                        index + 1,
                        items.size(),
                        transferred,
                        total,
                        null
                ), null, null, 831);
            }
            default: {
                SharedFile sharedFile = (SharedFile) source;
                // This branch needs items to be an ArrayList, whereas case 0 accepts any List.
                ArrayList items = (ArrayList) this.items;
                ActiveTransfer transfer = (ActiveTransfer) value;
                Intrinsics.checkNotNullParameter(transfer, "it");
                return ActiveTransfer.copy(transfer, new NearbyProgress(
                        "Uploading",
                        "Internet relay",
                        sharedFile.name,
                        index + 1,
                        items.size(),
                        transferred,
                        total,
                        null
                ), null, null, 831);
            }
        }
    }
}
