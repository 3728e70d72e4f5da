/*
 * Holds one incoming file's name, MIME type, byte size and SHA-256 string.
 */
package at.solmerel.transferly

data class IncomingFileInfo(
    val name: String,
    val mime: String,
    val size: Long,
    val sha256: String
)
