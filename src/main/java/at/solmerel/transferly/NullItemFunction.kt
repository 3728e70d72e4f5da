package at.solmerel.transferly

// Default content type for lazy list items: no content type.
object NullItemFunction : (Any?) -> Any? {
    /**
     * Null is a valid content type, so all items count as compatible for reuse.
     */
    override fun invoke(item: Any?): Any? = null
}
