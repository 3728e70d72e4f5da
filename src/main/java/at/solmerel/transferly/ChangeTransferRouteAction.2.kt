package at.solmerel.transferly

import androidx.compose.runtime.MutableState

/**
 * Takes the peer at call time and forwards it, together with the captured route state, to
 * changeTransferRoute.
 */
private class ChangeTransferRouteAction(
    private val routePeerSendAfterSelection: MutableState<Boolean>,
    private val routePeer: MutableState<NearbyPeer?>,
    private val routeOverrides: MutableState<Map<String, NearbyRoute>>,
    private val errorMessage: MutableState<String>
) : (NearbyPeer) -> Unit {
    override fun invoke(peer: NearbyPeer) {
        changeTransferRoute(
            routePeerSendAfterSelection = routePeerSendAfterSelection,
            routePeer = routePeer,
            routeOverrides = routeOverrides,
            errorMessage = errorMessage,
            peer = peer
        )
    }
}
