/*
 * Maps a list index to its item's content type using the lambda.
 */
package at.solmerel.transferly

class ItemContentTypeFunction<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
