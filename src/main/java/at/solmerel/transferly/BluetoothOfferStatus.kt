package at.solmerel.transferly

/**
 * Status response for a Bluetooth Relay offer.
 */
internal data class BluetoothOfferStatus(
    /** Current server-side offer status. */
    val status: String,
    /** Expiration timestamp in Unix seconds. */
    val expiresAtEpochSeconds: Long,
    /** Relay challenge for the offer. */
    val challenge: String,
    /** Remote receiver fingerprint. */
    val receiverFingerprint: String,
    /** Remote receiver public key. */
    val receiverPublicKeyBase64: String,
    /** Remote receiver signature. */
    val receiverSignatureBase64: String,
)
