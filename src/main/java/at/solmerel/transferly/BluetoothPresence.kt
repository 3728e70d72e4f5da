package at.solmerel.transferly

/**
 * Descriptor for a nearby Transferly receiver.
 */
internal data class BluetoothPresence(
    /** Human-readable recipient alias. */
    val alias: String,
    /** Receiver platform identifier. */
    val platform: String,
    /** Receiver application version. */
    val appVersion: String,
    /** Presence expiration timestamp in Unix seconds. */
    val expiresAtEpochSeconds: Long,
)
