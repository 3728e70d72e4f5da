/*
 * Derives each row's key by applying the given function to the index and the item.
 */
package at.solmerel.transferly

class ThirdItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
