/*
 * View model for the peer screens that keeps a shown dialog, a short list of recently selected
 * items, an error, a status map and an offer, each in its own state object with a wrapper flow
 * built over it. The getters expose only the flows, while the mutators write to the state objects.
 * dismissDialog and addSelectedItem use a retry loop: they reread the current value and compute a
 * new one until g(old, new) returns true, so a concurrent writer is never overwritten with a stale
 * result.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import android.app.Application;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class DialogViewModel extends androidx.lifecycle.a_2 {
    public boolean isDialogShown;
    public NearbyPeer pendingRequest;
    public final M3.L_2 dialogState;
    public final M3.w_2 dialogFlow;
    public final M3.L_2 selectedItemsState;
    public final M3.w_2 selectedItemsFlow;
    public final M3.L_2 errorState;
    public final M3.w_2 errorFlow;
    public final M3.L_2 statusState;
    public final M3.w_2 statusFlow;
    public final M3.L_2 offerState;
    public final M3.w_2 offerFlow;

    public DialogViewModel(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        // TransferManager is initialized with the application on every construction, before any
        // state is created.
        TransferManager.initialize(application);
        this.dialogState = M3.B_2.b(null);
        this.dialogFlow = new M3.w_2(this.dialogState);
        // Selected items start as an empty list and statuses as an empty map; dialog, error and
        // offer start as null.
        this.selectedItemsState = M3.B_2.b(CollectionsKt.emptyList());
        this.selectedItemsFlow = new M3.w_2(this.selectedItemsState);
        this.errorState = M3.B_2.b(null);
        this.errorFlow = new M3.w_2(this.errorState);
        this.statusState = M3.B_2.b(MapsKt.emptyMap());
        this.statusFlow = new M3.w_2(this.statusState);
        this.offerState = M3.B_2.b(null);
        this.offerFlow = new M3.w_2(this.offerState);
    }

    public final M3.w_2 getDialogFlow() {
        return this.dialogFlow;
    }

    public final M3.w_2 getErrorFlow() {
        return this.errorFlow;
    }

    public final M3.w_2 getOfferFlow() {
        return this.offerFlow;
    }

    public final M3.w_2 getSelectedItemsFlow() {
        return this.selectedItemsFlow;
    }

    public final M3.w_2 getStatusFlow() {
        return this.statusFlow;
    }

    public final void setDialog(PeerListItem item) {
        M3.L_2 _state = this.dialogState;
        _state.i(null, item);
    }

    public final void dismissDialog(PeerListItem item) {
        M3.L_2 _state;
        Object oldValue;
        PeerListItem peerListItem;
        PeerListItem currentDialog;
        Intrinsics.checkNotNullParameter(item, "dialog");
        do {
            _state = this.dialogState;
            oldValue = _state.getValue();
            currentDialog = (PeerListItem) oldValue;
            // Clears the dialog only when the current one equals the given item, so dismissing a
            // stale dialog leaves a newer dialog in place.
            peerListItem = Intrinsics.areEqual(currentDialog, item) ? null : currentDialog;
        } while (!_state.g(oldValue, peerListItem));
    }

    public final void addSelectedItem(TextResolver item) {
        M3.L_2 _state;
        Object oldValue;
        do {
            _state = this.selectedItemsState;
            oldValue = _state.getValue();
        } while (!_state.g(oldValue, CollectionsKt.takeLast(CollectionsKt.plus((List) oldValue, item), 5)));
    }

    /**
     * Invokes callback with false. Only a MillisTimeValue result opens a ConfirmationDialog carrying
     * its value. Any other result shows nothing.
     */
    public final void showDialog(Function1 callback) {
        // A non-null result that is not a TimeValue fails this cast with ClassCastException, while
        // null passes the cast and then fails the instanceof check.
        TimeValue v = (TimeValue) callback.invoke(Boolean.FALSE);
        if (v instanceof MillisTimeValue) {
            // The same callback is handed to the dialog as its second argument, wrapped together
            // with the number 22.
            setDialog(new ConfirmationDialog(((MillisTimeValue) v).millis, new A.j_2(22, callback)));
        }
    }
}
