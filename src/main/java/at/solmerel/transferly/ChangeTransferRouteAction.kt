package at.solmerel.transferly

import androidx.compose.runtime.MutableState

/**
 * Holds the route state and error holder behind a (NearbyPeer) -> Unit. The target peer is
 * supplied on each call and forwarded, together with the captured route state, to
 * changeTransferRoute.
 */
private class ChangeTransferRouteAction(
    private val routePeerSendAfterSelection: MutableState<Boolean>,
    private val routePeer: MutableState<NearbyPeer?>,
    private val routeOverrides: MutableState<Map<String, NearbyRoute>>,
    private val errorMessage: MutableState<String>,
) : (NearbyPeer) -> Unit {
    override fun invoke(peer: NearbyPeer) {
        changeTransferRoute(
            routePeerSendAfterSelection = routePeerSendAfterSelection,
            routePeer = routePeer,
            routeOverrides = routeOverrides,
            errorMessage = errorMessage,
            peer = peer,
        )
    }
}
