/*
 * Runs as the body of a DisposableEffect, as the receiver check's label shows, and starts the
 * services in a fixed order. It increments TransferManager.pendingCount, installs an offer
 * listener, and installs the four transfer-session listeners and service state before
 * notifyNextSession. Only then does it mark OfferCache as started. Nearby listening and discovery,
 * BLE and nearby activation start only when their flags and permissions allow. The returned
 * ExecutorShutdown receives the monitor, the Bluetooth controller and all three executors.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

// Starts offer publishing, transfer sessions and nearby services; the returned object stops them again.
public final class StartupEffect implements Function1<Object, Object> {

    public final NearbyDiscovery connectivityMonitor;
    public final Context context;
    public final BluetoothNearbyController bluetoothController;
    public final NearbyManager nearbyManager;
    public final V.a0_2 nearbyEnabledState;
    public final Handler mainHandler;
    public final DialogViewModel dialogViewModel;
    public final V.Z0_2 offersFlow;
    public final V.a0_2 autoStartState;
    public final V.a0_2 wifiFlagState;
    public final V.a0_2 lockState;
    public final ExecutorService ioExecutor;
    public final ExecutorService networkExecutor;
    public final ExecutorService cryptoExecutor;

    public StartupEffect(NearbyDiscovery connectivityMonitor, Context context, BluetoothNearbyController bluetoothController, NearbyManager nearbyManager, V.a0_2 nearbyEnabledState, Handler mainHandler, DialogViewModel dialogViewModel, V.a0_2 offersFlow, V.a0_2 autoStartState, V.a0_2 wifiFlagState, V.a0_2 lockState, ExecutorService ioExecutor, ExecutorService networkExecutor, ExecutorService cryptoExecutor) {
        this.connectivityMonitor = connectivityMonitor;
        this.context = context;
        this.bluetoothController = bluetoothController;
        this.nearbyManager = nearbyManager;
        this.nearbyEnabledState = nearbyEnabledState;
        this.mainHandler = mainHandler;
        this.dialogViewModel = dialogViewModel;
        this.offersFlow = offersFlow;
        this.autoStartState = autoStartState;
        this.wifiFlagState = wifiFlagState;
        this.lockState = lockState;
        this.ioExecutor = ioExecutor;
        this.networkExecutor = networkExecutor;
        this.cryptoExecutor = cryptoExecutor;
    }

    @Override
    public final Object invoke(Object obj) {
        NearbyDiscovery connectivityMonitor = this.connectivityMonitor;
        Context context = this.context;
        BluetoothNearbyController bluetoothController = this.bluetoothController;
        NearbyManager nearbyManager = this.nearbyManager;
        V.a0_2 nearbyEnabledState = this.nearbyEnabledState;
        Handler mainHandler = this.mainHandler;
        DialogViewModel dialogViewModel = this.dialogViewModel;
        V.Z0_2 offersFlow = this.offersFlow;
        V.a0_2 autoStartState = this.autoStartState;
        V.a0_2 wifiFlagState = this.wifiFlagState;
        V.a0_2 lockState = this.lockState;
        ExecutorService ioExecutor = this.ioExecutor;
        ExecutorService networkExecutor = this.networkExecutor;
        ExecutorService cryptoExecutor = this.cryptoExecutor;
        Intrinsics.checkNotNullParameter((V.z_2) obj, "$this$DisposableEffect");
        // The counter goes up once each time the effect starts.
        TransferManager.pendingCount.incrementAndGet();
        OfferCache offerCache = OfferCache.instance;
        PeerActionLambda offerListener = new PeerActionLambda(24);
        // This is the same lock that OfferCache's synchronized methods use; while isStarted is
        // still false, the publishCurrent call here returns without publishing.
        synchronized (offerCache) {
            OfferCache.offerListener = offerListener;
            offerCache.publishCurrent();
        }
        ConcurrentHashMap sessions = TransferSessions.sessions;
        PeerActionLambda updateListener = new PeerActionLambda(25);
        PeerActionLambda removalListener = new PeerActionLambda(26);
        ValueSupplier valueSupplier = new ValueSupplier(6);
        PeerActionLambda eventListener = new PeerActionLambda(27);
        // All four listeners and the service state are assigned before notifyNextSession, so that
        // call can already reach them.
        TransferSessions.activeListener = updateListener;
        TransferSessions.foregroundListener = removalListener;
        TransferSessions.serviceState = valueSupplier;
        TransferSessions.backgroundListener = eventListener;
        TransferSessions.notifyNextSession();
        synchronized (offerCache) {
            // The flag is set under the lock, and publishCurrent now delivers the current or
            // oldest offer to the new listener.
            OfferCache.isStarted = true;
            offerCache.publishCurrent();
        }
        if (TransferScreensKt.isNearbyEnabled(nearbyEnabledState)) {
            // A failure from startListening is posted to the main handler as an ErrorNotifier
            // carrying the view model, and the code then still goes on to the sync-ready discovery
            // check.
            Throwable error = l3.i_2.a(connectivityMonitor.startListening());
            if (error != null) {
                mainHandler.post(new ErrorNotifier(error, dialogViewModel, 0));
            }
            if (TransferUtils.isSyncReady(context)) {
                // The offers value must be a List; discovery starts only when
                // TransferUtils.isSyncReady is true.
                connectivityMonitor.startDiscovery((List) offersFlow.getValue());
            }
        }
        if (TransferScreensKt.isAutoStartEnabled(autoStartState) && TransferUtils.hasBluetoothPermissions(context)) {
            // The BLE flag is true only when the wifi flag is set and no lock holds; for example,
            // with the wifi flag set but locked, the call is startBle(false, true).
            bluetoothController.startBle(TransferScreensKt.isWifiFlagSet(wifiFlagState) && !TransferScreensKt.isLocked(lockState), true);
            if (((Boolean) nearbyEnabledState.getValue()).booleanValue()) {
                // Here the raw Boolean values of nearbyEnabledState and wifiFlagState are read,
                // rather than the helper checks used above.
                l3.i_2.a(nearbyManager.setNearbyActive(((Boolean) wifiFlagState.getValue()).booleanValue(), true));
            }
        }
        // The handler, the view model and the nearby manager are not passed to the returned
        // object.
        return new ExecutorShutdown(connectivityMonitor, bluetoothController, ioExecutor, networkExecutor, cryptoExecutor);
    }
}
