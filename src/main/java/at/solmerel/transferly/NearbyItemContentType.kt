package at.solmerel.transferly

class NearbyItemContentType(
    private val items: List<NearbyPeer>
) : (Int) -> Any? {
    // Items share no content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // Indexing throws IndexOutOfBoundsException when the index is past the end of the list.
        items[index]
        return null
    }
}
