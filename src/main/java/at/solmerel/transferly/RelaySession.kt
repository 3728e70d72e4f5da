/*
 * Immutable value holding one relay session's token, links, code, PIN and expiry in epoch seconds.
 */
package at.solmerel.transferly

data class RelaySession(
    val id: String,
    val token: String,
    val browserUrl: String,
    val qrUrl: String,
    val shareUrl: String,
    val code: String,
    val pin: String,
    val expiresAtEpochSeconds: Long
)
