/*
 * Immutable value describing one relay file, including its SHA-256 hash.
 */
package at.solmerel.transferly

data class RelayFile(
    val id: String,
    val name: String,
    val mime: String,
    val size: Long,
    val origin: String,
    val sha256: String
)
