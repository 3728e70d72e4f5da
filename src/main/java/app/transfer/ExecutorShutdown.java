/*
 * Runs teardown through a(), which first decrements the shared TransferManager.pendingCount. Only
 * when that count reaches zero or below does it clear the offer listener and the TransferSessions
 * listeners and state, remove the "receive:background" transfer and call stopDirectIfIdle. After
 * that, on every call, it stops network and store and calls shutdownNow on all three executors.
 */
package app.transfer;

import java.util.concurrent.ExecutorService;

public final class ExecutorShutdown implements V.y_2 {
    public final ExecutorService $ioExecutor;
    public final ExecutorService $workExecutor;
    public final NearbyDiscovery network;
    public final BluetoothNearbyController store;
    public final ExecutorService callbackExecutor;

    public ExecutorShutdown(NearbyDiscovery network,
                            BluetoothNearbyController store,
                            ExecutorService ioExecutor,
                            ExecutorService workExecutor,
                            ExecutorService callbackExecutor) {
        this.network = network;
        this.store = store;
        $ioExecutor = ioExecutor;
        $workExecutor = workExecutor;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public final void a() {
        int active = TransferManager.pendingCount.decrementAndGet();
        if (active <= 0) {
            // The listener is cleared while holding the OfferCache.instance monitor.
            synchronized (OfferCache.instance) {
                OfferCache.offerListener = null;
            }
            TransferSessions.activeListener = null;
            TransferSessions.foregroundListener = null;
            TransferSessions.serviceState = null;
            TransferSessions.backgroundListener = null;
            TransferManager.removeTransfer("receive:background");
            TransferManager.stopDirectIfIdle();
        }
        this.network.stop();
        this.store.stop();
        // shutdownNow interrupts running tasks and drops queued ones. The list of unstarted tasks
        // it returns is not kept here.
        $ioExecutor.shutdownNow();
        $workExecutor.shutdownNow();
        this.callbackExecutor.shutdownNow();
    }
}
