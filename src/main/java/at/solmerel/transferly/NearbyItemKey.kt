/*
 * Derives each row's key by applying the given function to the index and the peer.
 */
package at.solmerel.transferly

class NearbyItemKey(
    private val key: (Int, NearbyPeer) -> Any,
    private val items: List<NearbyPeer>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
