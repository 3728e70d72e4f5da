/*
 * Ignores its argument and returns null for any item passed in.
 */
package at.solmerel.transferly

object NullContentTypeLookup : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
