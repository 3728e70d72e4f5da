package at.solmerel.transferly

/**
 * Holds pending Bluetooth relay offers and delivers the requested or earliest one
 * to the UI callback while an activity is visible.
 */
internal object BluetoothOfferController {
    const val EXTRA_REVIEW_OFFER_ID = "at.solmerel.transferly.extra.REVIEW_BLUETOOTH_OFFER_ID"

    /**
     * Insertion order makes the first key the earliest offer still pending. Access is guarded by
     * the object lock.
     */
    private val pending = LinkedHashMap<String, BluetoothRelayOffer>()

    @Volatile
    var activityVisible = false
        private set

    @Volatile
    private var requestedId: String? = null
    @Volatile
    private var callback: ((BluetoothRelayOffer) -> Unit)? = null

    /**
     * Registers an offer and updates the requested offer when appropriate.
     *
     * @param offer Bluetooth relay offer being made active.
     */
    @Synchronized
    fun put(offer: BluetoothRelayOffer) {
        pending[offer.id] = offer
        // Only an offer arriving while nothing is requested gets focus. Later offers queue behind
        // it.
        if (requestedId == null) {
            requestedId = offer.id
        }
        deliver()
    }

    /**
     * Removes an offer from the active set and updates the requested offer when appropriate.
     *
     * @param id Unique identifier for the item to remove.
     */
    @Synchronized
    fun remove(id: String): BluetoothRelayOffer? {
        val offer = pending.remove(id)
        if (requestedId == id) {
            // Falls back to the earliest remaining offer, or null when none remain. Nothing is
            // redelivered here.
            requestedId = pending.keys.firstOrNull()
        }
        return offer
    }

    /**
     * Returns the offer with the supplied identifier.
     *
     * @param id Unique identifier for the item to retrieve.
     */
    @Synchronized
    fun get(id: String): BluetoothRelayOffer? = pending[id]

    /**
     * Registers the UI callback and replays the requested offer if the activity is already visible.
     *
     * @param value Callback invoked when an offer should be delivered to the UI layer.
     */
    @Synchronized
    fun setUiCallback(value: (BluetoothRelayOffer) -> Unit) {
        callback = value
        deliver()
    }

    /**
     * Removes the UI callback.
     */
    @Synchronized
    fun clearUiCallback() {
        callback = null
    }

    /**
     * Makes an already-active offer the next candidate to deliver to the UI.
     *
     * @param id Identifier of the offer to focus.
     */
    @Synchronized
    fun focus(id: String) {
        // An unknown id leaves focus unchanged, but the current offer is still redelivered.
        if (pending.containsKey(id)) {
            requestedId = id
        }
        deliver()
    }

    /**
     * Records that a Transferly activity may show offer UI and delivers the current offer.
     */
    @Synchronized
    fun onActivityVisible() {
        activityVisible = true
        deliver()
    }

    /**
     * Records that Transferly has no visible activity.
     */
    @Synchronized
    fun onActivityHidden() {
        // Pending offers stay queued and are delivered again on the next onActivityVisible.
        activityVisible = false
    }

    /**
     * Sends the requested or earliest pending offer to the UI callback when the activity is visible.
     */
    @Synchronized
    private fun deliver() {
        if (!activityVisible) {
            return
        }
        val callback = callback ?: return
        val requestedId = requestedId
        // A requested id that no longer maps to an offer falls back to the earliest one.
        val offer = when {
            requestedId != null -> pending[requestedId]
            else -> null
        } ?: pending.values.firstOrNull() ?: return
        callback.invoke(offer)
    }
}
