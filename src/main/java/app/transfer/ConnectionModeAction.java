/*
 * Starts a transfer to one peer over a connection type fixed by the variant number given at
 * construction. Variant 0 uses DIRECT_NEARBY, 1 uses DIRECT_WIFI, and any other value uses
 * INTERNET. Each branch passes the same dialog view model, peer and list item to
 * TransferScreensKt.startTransfer and returns Unit.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConnectionModeAction implements Function0<Object> {
    public final int variant;
    public final DialogViewModel dialogViewModel;
    public final NearbyPeer peer;
    public final PeerListItem item;

    public ConnectionModeAction(DialogViewModel dialogViewModel, NearbyPeer peer, PeerListItem item, int variant) {
        this.variant = variant;
        TransferManager manager = TransferManager.INSTANCE;
        this.dialogViewModel = dialogViewModel;
        this.peer = peer;
        this.item = item;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                TransferManager manager = TransferManager.INSTANCE;
                TransferScreensKt.startTransfer(this.dialogViewModel, this.peer, this.item, ConnectionType.DIRECT_NEARBY);
                return Unit.INSTANCE;
            }
            case 1: {
                TransferManager manager = TransferManager.INSTANCE;
                TransferScreensKt.startTransfer(this.dialogViewModel, this.peer, this.item, ConnectionType.DIRECT_WIFI);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1, negatives included, ends here, so a new connection
            // mode needs its own case above this default.
            default: {
                TransferManager manager = TransferManager.INSTANCE;
                TransferScreensKt.startTransfer(this.dialogViewModel, this.peer, this.item, ConnectionType.INTERNET);
                return Unit.INSTANCE;
            }
        }
    }
}
