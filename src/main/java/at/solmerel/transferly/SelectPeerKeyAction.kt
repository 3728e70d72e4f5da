/*
 * Click handler that records the given peer's key as the current selection.
 */
package at.solmerel.transferly

import androidx.compose.runtime.MutableState

internal class SelectPeerKeyAction(
    private val peer: NearbyPeer,
    private val selectedPeerKey: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        selectedPeerKey.value = peer.key
    }
}
