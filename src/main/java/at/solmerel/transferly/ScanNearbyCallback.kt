/*
 * Wraps the launchers, discovery services and state holders needed for a nearby scan into a
 * no-argument function value. Construction captures them once, and each invoke call forwards all
 * of them unchanged to transferlyAppScanNearby.
 */
package at.solmerel.transferly

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import java.util.concurrent.ExecutorService

/**
 * Three activity result launchers are captured: two take a String array and yield a map from
 * String to Boolean, and the third takes an Intent and yields an ActivityResult. Their results
 * arrive through the callbacks they were registered with, not through this class, whose invoke
 * returns Unit.
 */
private class ScanNearbyCallback(
    private val nearbyPermissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val discovery: NearbyDiscovery,
    private val context: Context,
    private val bluetoothPermissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val bluetoothEnableLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val bluetoothExecutor: ExecutorService,
    private val nearbyScanning: MutableState<Boolean>,
    private val nearbyScanStatus: MutableState<String>,
    private val nearbyPermissionGranted: MutableState<Boolean>,
    private val nearbyPeers: MutableState<List<NearbyPeer>>,
    private val recentPeers: MutableState<List<RecentPeer>>,
    private val bluetoothPermissionGranted: MutableState<Boolean>,
    private val bluetoothDiscovery: BluetoothNearbyDiscovery,
    private val directNearby: AndroidDirectNearby,
    private val discoverable: MutableState<Boolean>,
    private val backgroundReceiveEnabled: MutableState<Boolean>,
    private val handler: Handler,
    private val errorMessage: MutableState<String>,
) : () -> Unit {
    /**
     * Takes no argument, so each scan works only from what was captured at construction plus the
     * current contents of the mutable holders, such as nearbyPermissionGranted and
     * bluetoothPermissionGranted at the moment of the call.
     */
    override fun invoke() {
        // Named arguments keep the two permission launchers, which share one type, bound to their
        // own parameters.
        transferlyAppScanNearby(
            nearbyPermissionLauncher = nearbyPermissionLauncher,
            discovery = discovery,
            context = context,
            bluetoothPermissionLauncher = bluetoothPermissionLauncher,
            bluetoothEnableLauncher = bluetoothEnableLauncher,
            bluetoothExecutor = bluetoothExecutor,
            nearbyScanning = nearbyScanning,
            nearbyScanStatus = nearbyScanStatus,
            nearbyPermissionGranted = nearbyPermissionGranted,
            nearbyPeers = nearbyPeers,
            recentPeers = recentPeers,
            bluetoothPermissionGranted = bluetoothPermissionGranted,
            bluetoothDiscovery = bluetoothDiscovery,
            directNearby = directNearby,
            discoverable = discoverable,
            backgroundReceiveEnabled = backgroundReceiveEnabled,
            handler = handler,
            errorMessage = errorMessage,
        )
    }
}
