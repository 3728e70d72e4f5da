/*
 * Turns a per-item key function into a lookup by index; an index outside items throws.
 */
package at.solmerel.transferly

class ItemKeyLookup(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
