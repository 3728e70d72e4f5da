/*
 * Derives each recent row's key by applying the given function to the index and the peer.
 */
package at.solmerel.transferly

class RecentItemKey(
    private val key: (Int, RecentPeer) -> Any,
    private val items: List<RecentPeer>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
