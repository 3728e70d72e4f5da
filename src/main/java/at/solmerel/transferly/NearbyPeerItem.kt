/*
 * Renders one nearby-peer row per index for a lazy list. The row is disabled while busy, and it is
 * marked selected when its key matches the selected peer's key. Tapping it writes that peer's key
 * into selectedPeerKey.
 */
package at.solmerel.transferly

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class NearbyPeerItem(
    private val items: List<NearbyPeer>,
    private val busy: Boolean,
    private val selectedPeer: NearbyPeer?,
    private val routeLabelFor: (NearbyPeer) -> String,
    private val routeTagFor: (NearbyPeer) -> String,
    private val onChangeRoute: (NearbyPeer) -> Unit,
    private val selectedPeerKey: MutableState<String?>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        val peer = items[i]
        // Both actions are remembered per peer, so recomposition reuses the same handler objects
        // instead of allocating new ones for every row.
        NearbyPeerCompactRow(
            peer = peer,
            enabled = !busy,
            selected = selectedPeer?.key == peer.key,
            routeLabel = routeLabelFor(peer),
            routeTag = routeTagFor(peer),
            onChangeRoute = remember(onChangeRoute, peer) { RouteChangeAction(onChangeRoute, peer) },
            onSelect = remember(peer) { SelectPeerKeyAction(peer, selectedPeerKey) })
    }
}
