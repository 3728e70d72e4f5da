/*
 * Calls the route-change callback with the held peer, or does nothing when the peer is null.
 */
package at.solmerel.transferly

class OnlineChangeRouteAction(
    private val online: NearbyPeer?,
    private val onChangeRoute: (NearbyPeer) -> Unit
) : () -> Unit {
    override fun invoke() = changeRoute()

    private fun changeRoute() {
        online?.let(onChangeRoute)
    }
}
