/*
 * Turns a per-item content type function into a lookup by index; an index outside items throws.
 */
package at.solmerel.transferly

class ItemContentTypeLookup(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
