package at.solmerel.transferly

class RecentItemContentType(
    private val items: List<RecentPeer>
) : (Int) -> Any? {
    // Items share no content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // Indexing throws IndexOutOfBoundsException when the index is past the end of the list.
        items[index]
        return null
    }
}
