package at.solmerel.transferly

import android.app.Activity
import android.os.Bundle
import android.util.Log
import app.transfer.BluetoothNearbyController
import app.transfer.NearbyDiscovery
import app.transfer.PeerActionLambda
import app.transfer.TransferManager
import app.transfer.TransferUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The launcher: starts the program through TransferManager.initialize (identity, Nearby
 * Connections, the receive server on port 8788), scans the local network and checks the release
 * feed.
 */
class MainActivity : Activity() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var discovery: NearbyDiscovery? = null
    private var bluetooth: BluetoothNearbyController? = null

    /** A pending share (cleared by MultiTask kind 16). */
    @JvmField
    val _shareState = MutableStateFlow<Any?>(null)

    /** Whether the activity is resumed, and whether a recreate waits for it to pause (CoroutineBody kind 8). */
    @JvmField
    var resumed = false
    @JvmField
    var recreateDeferred = false
    /** The language the activity was created with. */
    @JvmField
    var appliedLanguage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TransferManager.initialize(this)
        val identity = TransferManager.getIdentity()
        Log.i(TAG, "Device ${NearbySettingsStore.alias(this)} (${identity.fingerprint.take(16)})")
        // Found devices go to TransferManager (PeerActionLambda 9); errors are dropped (10).
        discovery = NearbyDiscovery(this, identity, PeerActionLambda(9), PeerActionLambda(10)).also {
            it.startDiscovery(TransferUtils.loadPeers(this))
        }
        Log.i(TAG, "Nearby discovery on ${NearbyDiscovery.groupAddress()}:$NEARBY_DISCOVERY_PORT")
        // Bluetooth LE rendezvous: advertise while discoverable, always scan; found devices go
        // to TransferManager (PeerActionLambda 9), errors are dropped (10).
        bluetooth = BluetoothNearbyController(this, identity.fingerprint, PeerActionLambda(9), PeerActionLambda(10)).also {
            it.update(NearbySettingsStore.discoverable(this), true)
        }
        scope.launch { Log.i(TAG, "Update check: ${UpdateChecker.check(this@MainActivity, false)}") }
    }

    override fun onDestroy() {
        discovery?.stop()
        bluetooth?.stop()
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val TAG = "Transferly"
    }
}
