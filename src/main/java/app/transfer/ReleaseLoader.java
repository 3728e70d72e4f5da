/*
 * Runs once on a finished load of shared items and turns its result into either a send or a
 * message on the dialogs view model. A list of 1 to 500 items is handed, with every captured
 * state, launcher and controller, to TransferScreensKt.continueSending. An empty list, or one
 * above 500, only shows a message. All collaborators are fixed at construction, and run reads the
 * stored result without changing it.
 */
package app.transfer;

import at.solmerel.transferly.R;
import android.content.Context;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Acts on a finished load result. Anything that is not a Result.Failure must be a List, or the
 * cast below throws.
 */
public final class ReleaseLoader implements Runnable {
    public final Object result;
    public final DialogViewModel dialogs;
    public final d.h_2 launcher;
    public final d.h_2 shareLauncher;
    public final d.h_2 deleteLauncher;
    public final ExecutorService executor;
    public final V.a0_2 sessionState;
    public final V.a0_2 errorState;
    public final V.a0_2 connectedState;
    public final V.a0_2 hotspotState;
    public final V.Z0_2 selectedState;
    public final V.a0_2 offerState;
    public final BluetoothNearbyController controller;
    public final NearbyManager nearby;
    public final V.a0_2 filesState;
    public final V.a0_2 statusState;
    public final Handler handler;
    public final V.Z0_2 pendingState;
    public final Context context;
    public final NearbyDiscovery discovery;

    /**
     * Parameters arrive in a different order than the fields are declared, with discovery before
     * context and selectedState placed among the states. Callers must match this parameter list,
     * not the field order.
     */
    public ReleaseLoader(Object result, DialogViewModel dialogViewModel, d.h_2 launcher, NearbyDiscovery discovery, Context context, d.h_2 shareLauncher, d.h_2 deleteLauncher, ExecutorService executor, V.a0_2 sessionState, V.a0_2 errorState, V.a0_2 connectedState, V.a0_2 hotspotState, V.Z0_2 selectedState, V.a0_2 offerState, BluetoothNearbyController controller, NearbyManager nearby, V.a0_2 filesState, V.a0_2 statusState, Handler handler, V.Z0_2 pendingState) {
        TransferManager manager = TransferManager.INSTANCE;
        this.result = result;
        this.dialogs = dialogViewModel;
        this.launcher = launcher;
        this.discovery = discovery;
        this.context = context;
        this.shareLauncher = shareLauncher;
        this.deleteLauncher = deleteLauncher;
        this.executor = executor;
        this.sessionState = sessionState;
        this.errorState = errorState;
        this.connectedState = connectedState;
        this.hotspotState = hotspotState;
        this.offerState = offerState;
        this.filesState = filesState;
        this.statusState = statusState;
        this.controller = controller;
        this.nearby = nearby;
        this.selectedState = selectedState;
        this.handler = handler;
        this.pendingState = pendingState;
    }

    @Override
    public final void run() {
        TransferManager manager = TransferManager.INSTANCE;
        Object obj = this.result;
        boolean failed = obj instanceof kotlin.Result.Failure;
        DialogViewModel dialogs = this.dialogs;
        if (!failed) {
            List list = (List) obj;
            // An empty list shows error_no_readable_items. The upper limit is strict: 500 items
            // still send, while 501 shows the shared_items_limit plural with 500 as both count and
            // argument, and sends nothing.
            if (list.isEmpty()) {
                TransferScreensKt.showMessage(dialogs, R.string.error_no_readable_items);
            } else if (list.size() > 500) {
                dialogs.addSelectedItem(new PluralString(R.plurals.shared_items_limit, 500, 500));
            } else {
                TransferScreensKt.continueSending(this.sessionState, this.errorState, this.connectedState, this.hotspotState, this.offerState, this.filesState, this.statusState, this.selectedState, this.pendingState, this.nearby, this.controller, this.discovery, null, dialogs, this.context, this.handler, this.launcher, this.shareLauncher, this.deleteLauncher, list, this.executor, true);
            }
        }
        // This check runs for every result, not only in the else of the failure test; a non-null
        // value from l3.i_2.a shows error_reading_shared_items.
        if (l3.i_2.a(obj) != null) {
            TransferScreensKt.showMessage(dialogs, R.string.error_reading_shared_items);
        }
    }
}
