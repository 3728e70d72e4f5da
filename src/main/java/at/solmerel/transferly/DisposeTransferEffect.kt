/*
 * Tears down the transfer components when the effect is disposed: it detaches UI callbacks, stops
 * the servers, discovery and the direct link, ends a relay session this device owns on the relay
 * executor, then shuts down all three executors.
 */
package at.solmerel.transferly

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import java.util.concurrent.ExecutorService

class DisposeTransferEffect(
    private val server: TransferServer,
    private val nearbyServer: NearbyTransferServer,
    private val discovery: NearbyDiscovery,
    private val bluetoothDiscovery: BluetoothNearbyDiscovery,
    private val directNearby: AndroidDirectNearby,
    private val relayExecutor: ExecutorService,
    private val nearbyExecutor: ExecutorService,
    private val bluetoothExecutor: ExecutorService,
    private val relayOwnsSession: MutableState<Boolean>,
    private val relaySession: MutableState<RelaySession?>
) : DisposableEffectResult {
    override fun dispose() {
        // Callbacks are detached first, before the components that could invoke them are stopped.
        BluetoothOfferController.clearUiCallback()
        BackgroundReceiveController.clearUiCallbacks()
        server.stop()
        nearbyServer.stop()
        discovery.stop()
        bluetoothDiscovery.stop()
        directNearby.stop()
        // Only end the relay session if this device created it
        if (relayOwnsSession.value) {
            // Read once into a local so the null check and the queued task use the same session,
            // even if the state changes later.
            val session = relaySession.value
            if (session != null) {
                // Queued before the shutdown below, because shutdown still runs tasks already
                // submitted but rejects new ones.
                relayExecutor.execute { RelayClient.end_gIAlu_s("https://api.relay.example/transferly/", session) }
            }
        }
        relayExecutor.shutdown()
        nearbyExecutor.shutdown()
        bluetoothExecutor.shutdown()
    }
}
