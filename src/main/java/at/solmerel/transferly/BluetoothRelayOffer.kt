package at.solmerel.transferly

/**
 * Offer metadata delivered to the UI layer.
 */
internal data class BluetoothRelayOffer(
    /** Unique relay offer identifier. */
    val id: String,
    /** Target token for the offer. */
    val targetToken: String,
    /** QR URL for the offer. */
    val qrUrl: String,
    /** Relay challenge for the offer. */
    val challenge: String,
    /** Current server-side offer status. */
    val status: String,
    /** Human-readable sender alias or fallback label. */
    val senderAlias: String,
    /** Sender platform identifier. */
    val senderPlatform: String,
    /** Number of files included in the relay payload. */
    val fileCount: Int,
    /** Total byte count for the offered payload. */
    val totalBytes: Long,
    /** Expiration timestamp in Unix seconds. */
    val expiresAtEpochSeconds: Long,
)
