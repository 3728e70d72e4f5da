package at.solmerel.transferly

/**
 * Ticket returned when a Bluetooth Relay offer is created.
 */
internal data class BluetoothOfferTicket(
    /** Unique offer identifier. */
    val offerId: String,
    /** Reply token for the offer. */
    val replyToken: String,
    /** Expiration timestamp in Unix seconds. */
    val expiresAtEpochSeconds: Long,
    /** Relay challenge for the offer. */
    val challenge: String,
)
