/*
 * Runs one of two maintenance jobs for the BackgroundReceiveService held in this$0, chosen by
 * variant. Variant 0 clears finished transfer sessions. While background receive is enabled, it
 * then restarts listening and Bluetooth discovery, or, when the service can no longer receive,
 * turns the setting off and stops the service. Any other variant polls for Bluetooth offers while
 * advertising, rate-limited by timestamps stored on the service. Both jobs read nearby_settings on
 * every run and catch and log every Throwable, so no failure leaves run.
 */
package app.transfer;

import android.content.SharedPreferences;
import android.util.Log;

import jobs.DismissTask;
import A.MultiTask;
import app.ui2.RunnableWrapper;
import at.solmerel.transferly.BackgroundReceiveService;

import java.util.concurrent.RejectedExecutionException;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundTask implements Runnable {
    /**
     * 0 selects the maintenance job; any other value selects the Bluetooth offer poll.
     */
    public final int variant;
    public final BackgroundReceiveService this$0;

    public BackgroundTask(BackgroundReceiveService backgroundReceiveService, int i) {
        this.variant = i;
        this.this$0 = backgroundReceiveService;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                BackgroundReceiveService backgroundReceiveService = this.this$0;
                try {
                    // Runs before the background_receive check, so finished sessions are cleared
                    // even when background receive is off. cancelAllSessions only cancels jobs
                    // whose done flag is set.
                    TransferSessions.cancelAllSessions(backgroundReceiveService);
                    if (backgroundReceiveService.getSharedPreferences("nearby_settings", 0).getBoolean("background_receive", false)) {
                        // When canReceive is false, the path further below disables the setting
                        // instead of restarting anything.
                        if (backgroundReceiveService.canReceive()) {
                            backgroundReceiveService.checkTransferServer();
                            // A null discovery reaches the lateinit error below. Because that
                            // error is raised inside the try, it ends in the Throwable handler and
                            // is only logged.
                            NearbyDiscovery nearbyDiscovery2 = backgroundReceiveService.discovery;
                            if (nearbyDiscovery2 != null) {
                                nearbyDiscovery2.startListening();
                                backgroundReceiveService.updateBluetoothDiscovery();
                                // discoverable defaults to true, so a missing key still submits
                                // the MultiTask to the discovery executor.
                                if (backgroundReceiveService.getSharedPreferences("nearby_settings", 0).getBoolean("discoverable", true)) {
                                    NearbyDiscovery nearbyDiscovery = backgroundReceiveService.discovery;
                                    if (nearbyDiscovery == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("discovery");
                                        throw null;
                                    }
                                    MultiTask multiTask = new MultiTask(20, nearbyDiscovery);
                                    try {
                                        // A rejected submission is dropped silently; the listening
                                        // already started stays on.
                                        nearbyDiscovery.executor.execute(new RunnableWrapper(4, multiTask));
                                    } catch (RejectedExecutionException ignored) {
                                    }
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("discovery");
                            throw null;
                        }
                        SharedPreferences sharedPreferences = backgroundReceiveService.getSharedPreferences("nearby_settings", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // Turning the setting off before stopSelf makes later background_receive
                        // checks read false. DismissTask(1) is posted to the main looper through
                        // mainHandler.
                        edit.putBoolean("background_receive", false);
                        edit.apply();
                        TransferSessions.mainHandler.post(new DismissTask(1));
                        backgroundReceiveService.stopSelf();
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    Log.w("BackgroundReceive", "Background receive maintenance failed", th);
                    return;
                }
            default:
                BackgroundReceiveService backgroundReceiveService2 = this.this$0;
                try {
                    // All three conditions must hold. && stops at the first false one, so
                    // permissions and device state are not checked while the setting is off.
                    if (backgroundReceiveService2.getSharedPreferences("nearby_settings", 0).getBoolean("background_receive", false) && TransferUtils.hasPermissions(backgroundReceiveService2) && DeviceStateChecker.check(backgroundReceiveService2)) {
                        backgroundReceiveService2.updateBluetoothDiscovery();
                        if (backgroundReceiveService2.getSharedPreferences("nearby_settings", 0).getBoolean("discoverable", true)) {
                            BluetoothNearbyController bluetoothNearbyController = backgroundReceiveService2.bluetoothDiscovery;
                            if (bluetoothNearbyController != null) {
                                // Polling only happens while the controller reports advertising;
                                // otherwise the run ends without touching the timestamps.
                                if (bluetoothNearbyController.advertising) {
                                    // Dividing System.nanoTime by 1,000,000 gives milliseconds.
                                    // That value is compared with lastReviewCheckNanos and
                                    // idleDeadlineNanos as they are stored.
                                    long nanoTime = System.nanoTime() / 1000000;
                                    long j = backgroundReceiveService2.lastReviewCheckNanos;
                                    long j2 = backgroundReceiveService2.idleDeadlineNanos;
                                    // Shorter poll interval until the idle deadline, with 500 ms slack
                                    if (j == Long.MIN_VALUE || nanoTime - j >= (nanoTime < j2 ? 3000 : 20000) - 500) {
                                        // Long.MIN_VALUE means no check has run yet. Example: last
                                        // check 10000, now 12600, deadline 15000. Now is before
                                        // the deadline, so the needed gap is 2500, and 2600
                                        // passes. With the deadline at 12000, the needed gap is
                                        // 19500 and the run returns. The timestamp is stored
                                        // before checkBluetoothOffer, so a throwing check still
                                        // delays the next attempt.
                                        backgroundReceiveService2.lastReviewCheckNanos = nanoTime;
                                        backgroundReceiveService2.checkBluetoothOffer();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("bluetoothDiscovery");
                            throw null;
                        }
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    Log.w("BackgroundReceive", "Bluetooth offer poll failed", th2);
                    return;
                }
        }
    }
}
