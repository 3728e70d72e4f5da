/*
 * Draws one lazy-list row for a nearby peer: it looks the peer up by index, computes its route
 * text and trust flag, and passes them with per-peer callbacks to NearbyDeviceCard.
 */
package at.solmerel.transferly

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class NearbyItemContent(
    private val items: List<NearbyPeer>,
    private val busy: Boolean,
    private val routeLabelFor: (NearbyPeer) -> String,
    private val routeTagFor: (NearbyPeer) -> String,
    private val recent: List<RecentPeer>,
    private val onChangeRoute: (NearbyPeer) -> Unit,
    private val onSend: (NearbyPeer) -> Unit,
    private val onSendText: (NearbyPeer) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val peer = items[index]
        val isBusy = busy
        val routeLabel = routeLabelFor(peer)
        val routeTag = routeTagFor(peer)
        // Trusted needs a recent entry marked trusted with a non-blank fingerprint equal to this
        // peer's, ignoring case, so "AB12" matches "ab12".
        val trusted = recent.any { it.trusted && it.fingerprint.isNotBlank() && it.fingerprint.equals(peer.fingerprint, ignoreCase = true) }
        // Each callback is remembered per peer and handler, so the card gets the same lambda
        // across recompositions until either one changes.
        val changeRouteAction = remember(peer, onChangeRoute) { { onChangeRoute(peer) } }
        val sendAction = remember(peer, onSend) { { onSend(peer) } }
        val sendTextAction = remember(peer, onSendText) { { onSendText(peer) } }
        NearbyDeviceCard(
            peer = peer,
            busy = isBusy,
            routeLabel = routeLabel,
            routeTag = routeTag,
            trusted = trusted,
            onChangeRoute = changeRouteAction,
            onSend = sendAction,
            onSendText = sendTextAction
        )
    }
}
