package at.solmerel.transferly

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import java.util.concurrent.ExecutorService

/**
 * Packs the permission launchers, discovery helpers and scan state into a no-argument callback.
 * Launchers and state holders are kept by reference. Each call therefore works against the current
 * permission flags, peer lists and status, not values copied when this instance was built.
 */
private class ScanNearbyAction(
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
    override fun invoke() {
        // All eighteen values go by name, so each stays bound to its matching parameter even if
        // the callee's parameter order changes.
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
