/*
 * One Function0 that runs one of three background jobs, chosen by the constructor that set kind.
 * Kind 0 restarts Bluetooth scanning and advertising, then stops and restarts nearby when it is
 * enabled. Kind 1 parses a string into a Uri, loads the shared file, and posts the result through
 * the handler. Kind 2 sends a text to a peer through TransferManager. The generic slots hold
 * different objects for each kind, so each constructor and its invoke branch must agree on which
 * slot holds what.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;

import at.solmerel.transferly.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;

/** Background job chosen by {@code kind}: restart nearby discovery, import a URI, or send text. */
public final class DirectWifiTask implements Function0<Object> {

    /**
     * Set only by the constructors: 2 for the peer text send, 0 for the nearby restart, 1 for the
     * URI import.
     */
    public final int kind;
    public final Object first;
    public final V.a0_2 second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public final Handler handler;

    /**
     * Kind 2: first holds the peer, second the sending state, third the text state, fourth the
     * Function0 named composer, fifth the Context named deviceName, sixth the Resources named
     * message.
     */
    public DirectWifiTask(V.a0_2 state, V.a0_2 state2, NearbyPeer peer, Context deviceName, Resources message, Handler handler, Function0 composer) {
        kind = 2;
        TransferManager manager = TransferManager.INSTANCE;
        this.first = peer;
        this.second = state;
        this.third = state2;
        this.handler = handler;
        this.fourth = composer;
        this.fifth = deviceName;
        this.sixth = message;
    }

    /**
     * Kind 0: first holds the controller, fourth the manager, second and third the two states,
     * fifth the loading state, sixth the view model.
     */
    public DirectWifiTask(
        BluetoothNearbyController controller,
        NearbyManager manager,
        V.a0_2 nearbyState,
        V.a0_2 selectedState,
        Handler handler,
        DialogViewModel viewModel,
        V.a0_2 loadingState
    ) {
        this.kind = 0;

        this.first = controller;
        this.fourth = manager;
        this.second = nearbyState;
        this.third = selectedState;
        this.handler = handler;
        this.sixth = viewModel;
        this.fifth = loadingState;
    }

    /**
     * Kind 1: fourth holds the string named intent, parsed as a Uri in invoke, and third, second
     * and fifth go to UriImportResult.
     */
    public DirectWifiTask(Handler handler, Context context, String intent, DialogViewModel message, TransferRecord fileName, V.a0_2 composer, V.a0_2 uri) {
        kind = 1;
        TransferManager manager = TransferManager.INSTANCE;
        this.handler = handler;
        this.first = context;
        this.fourth = intent;
        this.sixth = message;
        this.third = fileName;
        this.second = composer;
        this.fifth = uri;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Object result;
                BluetoothNearbyController bluetoothNearbyController = (BluetoothNearbyController) first;
                NearbyManager nearbyManager = (NearbyManager) fourth;
                V.a0_2 state = second;
                V.a0_2 state2 = (V.a0_2) third;
                // Scanning restarts only when the Wi-Fi flag is set and state2 is not locked;
                // advertising restarts either way.
                boolean scan = TransferScreensKt.isWifiFlagSet(state) && !TransferScreensKt.isLocked(state2);

                // Holding the controller's monitor keeps this stop and start sequence from
                // interleaving with other code synchronized on the same controller.
                synchronized (bluetoothNearbyController) {
                    try {
                        Object adapterResult = bluetoothNearbyController.obtainAdapter();
                        ResultKt.throwOnFailure(adapterResult);
                        BluetoothAdapter adapter = (BluetoothAdapter) adapterResult;
                        // Both are stopped and started is set before anything restarts. A throw
                        // anywhere in this block skips the rest of it.
                        bluetoothNearbyController.stopScanning();
                        bluetoothNearbyController.stopAdvertising();
                        bluetoothNearbyController.started.set(true);

                        if (scan) {
                            bluetoothNearbyController.startScanning(adapter);
                        }
                        bluetoothNearbyController.startAdvertising(adapter);
                        result = Unit.INSTANCE;
                    } catch (Throwable error) {
                        // Any Throwable becomes a failure result, so the nearby restart below
                        // still runs.
                        result = ResultKt.createFailure(error);
                    }
                }
                Throwable error = l3.i_2.a(result);
                if (error != null) {
                    // Kind 1 ErrorNotifier shows the error's message, or
                    // direct_service_not_connected when it has none.
                    handler.post(new ErrorNotifier(error, (DialogViewModel) sixth, 1));
                }

                if (TransferScreensKt.isNearbyEnabled((V.a0_2) fifth)) {
                    boolean iAmHost = ((Boolean) state.getValue()).booleanValue();
                    try {
                        // A SecurityException from either stop call is ignored, so the other stop
                        // and the restart still run.
                        nearbyManager.nearbyClient.j();
                    } catch (SecurityException e) {
                        // Not permitted; nothing to stop.
                    }
                    try {
                        nearbyManager.nearbyClient.l();
                    } catch (SecurityException e) {
                        // Not permitted; nothing to stop.
                    }
                    // Both flags are cleared before setNearbyActive is called.
                    nearbyManager.advertising = false;
                    nearbyManager.discovering = false;

                    Object restartResult = nearbyManager.setNearbyActive(iAmHost, true);
                    Throwable restartError = l3.i_2.a(restartResult);
                    if (restartError != null) {
                        Function1 errorReporter = nearbyManager.errorReporter;
                        String message = restartError.getMessage();
                        // A null message falls back to "Direct nearby unavailable".
                        errorReporter.invoke(message == null ? "Direct nearby unavailable" : message);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object result;
                Handler handler = this.handler;
                Context context = (Context) first;
                String message = (String) fourth;
                DialogViewModel dialogViewModel = (DialogViewModel) sixth;
                TransferManager manager = TransferManager.INSTANCE;

                // Parse and load failures are both caught, and the result is posted through the
                // handler either way.
                try {
                    Uri uri = Uri.parse(message);
                    result = TransferUtils.loadSharedFile(context, uri);
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                handler.post(new UriImportResult(result, dialogViewModel, (TransferRecord) third, second, (V.a0_2) fifth));
                return Unit.INSTANCE;
            }
            default: {
                NearbyPeer peer = (NearbyPeer) first;
                V.a0_2 sending = second;
                V.a0_2 text = (V.a0_2) third;
                Handler handler2 = handler;
                Function0 onFinished = (Function0) fourth;
                Context context = (Context) fifth;
                Resources resources = (Resources) sixth;

                // Set before any check. Each failure path below calls actionLambda with false.
                sending.setValue(Boolean.TRUE);
                String value = (String) text.getValue();
                ActionLambda actionLambda = new ActionLambda(handler2, (Function0) onFinished, context, resources, peer, (androidx.compose.runtime.MutableState) sending);
                Intrinsics.checkNotNullParameter(value, "text");
                // Peers not reachable by IP get the unreachable message and start no transfer.
                if (peer.isReachableByIp()) {
                    // Only one transfer runs at a time: when one is active, the busy error is
                    // posted instead.
                    if (TransferManager.hasActiveTransfer()) {
                        TransferManager.postBusyError();
                        actionLambda.invoke(Boolean.FALSE);
                    } else {
                        // The TEXT transfer is registered with addTransfer before the task is
                        // queued on transferExecutor.
                        ActiveTransfer activeTransfer = TransferManager.newTransfer(TransferType.TEXT, "Direct Wi-Fi", true, false);
                        TransferManager.addTransfer(activeTransfer);
                        TransferManager.transferExecutor.execute(new TransferTask(peer, value, activeTransfer, actionLambda, 2));
                    }
                } else {
                    TransferManager.postMessage(new SessionHolder(new ResourceText(R.string.direct_device_unreachable_ip)));
                    actionLambda.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
