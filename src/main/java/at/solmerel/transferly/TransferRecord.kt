/*
 * Immutable value describing one transfer; MIME type, route and status fall back to defaults when
 * omitted.
 */
package at.solmerel.transferly

data class TransferRecord(
    val timestamp: Long,
    val name: String,
    val direction: String,
    val peer: String,
    val size: Long,
    val localRef: String? = null,
    val mime: String = "application/octet-stream",
    val route: String = "Legacy",
    val peerFingerprint: String? = null,
    val status: String = "Success"
)
