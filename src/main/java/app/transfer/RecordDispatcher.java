/*
 * Item callback that asks the DialogViewModel to show a dialog for the item it receives; the mode
 * given to the constructor decides which dialog is built.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RecordDispatcher implements Function1<Object, Object> {
    public final DialogViewModel store;
    public final int mode;

    public RecordDispatcher(DialogViewModel store, int mode) {
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 opens HistoryDelete and mode 1 opens HistoryActions for a TransferRecord; any
        // other mode expects a NearbyPeer and opens PeerItem.
        switch (this.mode) {
            case 0:
                TransferRecord transferRecord = (TransferRecord) obj;
                Intrinsics.checkNotNullParameter(transferRecord, "record");
                HistoryDelete historyDelete = new HistoryDelete(transferRecord);
                this.store.setDialog(historyDelete);
                break;
            case 1:
                TransferRecord actionRecord = (TransferRecord) obj;
                Intrinsics.checkNotNullParameter(actionRecord, "record");
                HistoryActions historyActions = new HistoryActions(actionRecord);
                this.store.setDialog(historyActions);
                break;
            default:
                // An argument of the wrong type fails at this cast with ClassCastException, and a
                // null one fails at checkNotNullParameter, before setDialog runs.
                NearbyPeer nearbyPeer = (NearbyPeer) obj;
                Intrinsics.checkNotNullParameter(nearbyPeer, "peer");
                PeerItem peerItem = new PeerItem(nearbyPeer);
                this.store.setDialog(peerItem);
                break;
        }
        return Unit.INSTANCE;
    }
}
