/*
 * Maps a list index to its item's key by applying the key lambda.
 */
package at.solmerel.transferly

class ItemKeyFunction<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
