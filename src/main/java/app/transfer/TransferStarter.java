/*
 * Runnable that validates the selection before a send starts. An empty list shows an error and
 * more than 500 items shows a plural limit message; otherwise it sets the loading selection to
 * index 0 and passes all held state, launchers, managers, the executor and the items to
 * continueSending with the last flag true. It only holds references and delegates all work.
 */
package app.transfer;

import at.solmerel.transferly.R;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class TransferStarter implements Runnable {
    /**
     * The selection to send; run only reads its size and passes it on.
     */
    public final ArrayList items;
    public final DialogViewModel dialogViewModel;
    public final V.h0_2 loadingState;
    public final d.h_2 sendLauncher;
    public final NearbyDiscovery nearbyDiscovery;
    public final Context context;
    public final d.h_2 enableLauncher;
    public final d.h_2 resultLauncher;
    public final ExecutorService executor;
    public final V.a0_2 progress;
    public final V.a0_2 transferred;
    public final V.a0_2 total;
    public final V.a0_2 sentBytes;
    public final V.Z0_2 finishedState;
    public final V.a0_2 receivedBytes;
    public final BluetoothNearbyController bluetoothController;
    public final NearbyManager nearbyManager;
    public final V.a0_2 resultLabel;
    public final V.a0_2 pendingCount;
    public final Handler handler;
    public final V.Z0_2 completedState;

    public TransferStarter(ArrayList items, DialogViewModel dialogViewModel, V.h0_2 loadingState,
                           d.h_2 sendLauncher, NearbyDiscovery nearbyDiscovery, Context context,
                           d.h_2 enableLauncher, d.h_2 resultLauncher, ExecutorService executor,
                           V.a0_2 progress, V.a0_2 transferred, V.a0_2 total, V.a0_2 sentBytes,
                           V.Z0_2 finishedState, V.a0_2 receivedBytes, BluetoothNearbyController bluetoothController,
                           NearbyManager nearbyManager, V.a0_2 resultLabel, V.a0_2 pendingCount, Handler handler,
                           V.Z0_2 completedState) {
        this.items = items;
        this.dialogViewModel = dialogViewModel;
        this.loadingState = loadingState;
        this.sendLauncher = sendLauncher;
        this.nearbyDiscovery = nearbyDiscovery;
        this.context = context;
        this.enableLauncher = enableLauncher;
        this.resultLauncher = resultLauncher;
        this.executor = executor;
        this.progress = progress;
        this.transferred = transferred;
        this.total = total;
        this.sentBytes = sentBytes;
        this.finishedState = finishedState;
        this.receivedBytes = receivedBytes;
        this.bluetoothController = bluetoothController;
        this.nearbyManager = nearbyManager;
        this.resultLabel = resultLabel;
        this.pendingCount = pendingCount;
        this.handler = handler;
        this.completedState = completedState;
    }

    @Override
    public final void run() {
        // The empty check runs first, so the limit message only appears for 501 or more items;
        // exactly 500 passes.
        if (this.items.isEmpty()) {
            TransferScreensKt.showMessage(this.dialogViewModel, R.string.error_nothing_to_send);
            return;
        }
        if (this.items.size() > 500) {
            // 500 serves as both the plural count and the format argument of the limit message.
            this.dialogViewModel.addSelectedItem(new PluralString(R.plurals.send_items_limit, 500, 500));
            return;
        }
        // Runs only after both checks pass, so a rejected selection leaves loadingState unchanged.
        TransferScreensKt.setSelectedIndex(this.loadingState, 0);
        // Argument order differs from field order: receivedBytes follows sentBytes, finishedState
        // and completedState come after pendingCount, and the three launchers and the items come
        // after handler, so keep this call in step with continueSending's parameters.
        TransferScreensKt.continueSending(this.progress, this.transferred, this.total, this.sentBytes,
                this.receivedBytes, this.resultLabel, this.pendingCount, this.finishedState, this.completedState,
                this.nearbyManager, this.bluetoothController, this.nearbyDiscovery, null, this.dialogViewModel,
                this.context, this.handler, this.sendLauncher, this.enableLauncher, this.resultLauncher, this.items,
                this.executor, true);
    }
}
