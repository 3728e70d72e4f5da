/*
 * Describes a peer endpoint's incoming request, with authentication digits, a file summary and
 * accept and decline callbacks.
 */
package at.solmerel.transferly

data class DirectNearbyIncomingRequest(
    val endpointId: String,
    val peerAlias: String,
    val authenticationDigits: String,
    val fileCount: Int = 0,
    val totalBytes: Long = 0L,
    val firstFileName: String = "",
    val accept: () -> Unit,
    val decline: () -> Unit
)
