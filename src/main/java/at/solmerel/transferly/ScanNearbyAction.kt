package at.solmerel.transferly

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import java.util.concurrent.ExecutorService

/**
 * Bundles every scan dependency so one object can serve as a no-argument click handler; invoke
 * forwards each field unchanged to scanNearby. Launchers and state holders are kept by reference,
 * so each call works against the current permission flags, peer lists and status, and they must
 * outlive this object.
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
    private val errorMessage: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // Arguments are passed by name because several share a type, the two permission launchers
        // and many MutableState<Boolean> flags. A positional call could silently swap them, and
        // names keep each value bound if the callee's parameter order changes. Each
        // invocation runs the scan flow again with the same captured launchers, executor, handler
        // and state holders.
        scanNearby(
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
