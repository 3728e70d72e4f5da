package at.solmerel.transferly

import android.app.Activity
import android.os.Bundle
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The launcher: starts the receive server on port 8788, stopped with the activity, and checks the
 * release feed.
 */
class MainActivity : Activity() {
    private var nearbyServer: NearbyTransferServer? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val identity = DeviceIdentityStore.loadOrCreate(this)
        Log.i(TAG, "Device ${NearbySettingsStore.alias(this)} (${identity.fingerprint.take(16)})")
        val server = NearbyTransferServer(
            this,
            identity,
            onIncoming = { request -> Log.i(TAG, "Incoming ${request.kind} from ${request.sender.alias}") },
            onProgress = { progress -> Log.i(TAG, "${progress.direction} ${progress.currentName}") },
            onCompleted = { message -> Log.i(TAG, message) },
            onError = { message -> Log.w(TAG, message) },
        )
        server.start()
            .onSuccess { Log.i(TAG, "Receive server listening on port $NEARBY_TRANSFER_PORT") }
            .onFailure { Log.w(TAG, "Receive server failed to start", it) }
        nearbyServer = server
        scope.launch { Log.i(TAG, "Update check: ${UpdateChecker.check(this@MainActivity, false)}") }
    }

    override fun onDestroy() {
        nearbyServer?.stop()
        nearbyServer = null
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val TAG = "Transferly"
    }
}
