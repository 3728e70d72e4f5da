/*
 * Represents a discovered peer device and derives from its fields one identity key, the routes it
 * can be reached by, and a label for the preferred route.
 */
package at.solmerel.transferly

data class NearbyPeer(
    val deviceId: String,
    val alias: String,
    val platform: String,
    val appVersion: String,
    val protocolVersion: Int,
    val ip: String,
    val port: Int,
    val fingerprint: String,
    val publicKeyBase64: String,
    val lastSeen: Long = System.currentTimeMillis(),
    val transport: String = "Wi-Fi",
    val rendezvousToken: String = "",
    val bluetoothAddress: String = "",
    val identityPrefix: String = "",
    val directEndpointId: String = ""
) {
    val key: String
        get() = when {
            // A fingerprint wins and is uppercased, so case variants map to one key; otherwise the
            // direct endpoint is used, then the rendezvous token, e.g. token "AB12" gives
            // "bt:ab12".
            fingerprint.isNotBlank() -> "id:${fingerprint.uppercase()}"
            directEndpointId.isNotBlank() -> "direct:$directEndpointId"
            else -> "bt:${rendezvousToken.lowercase()}"
        }

    val hasDirectWifi: Boolean
        get() = ip.isNotBlank() && port > 0 && publicKeyBase64.isNotBlank()

    val hasDirectNearby: Boolean
        get() = platform.equals("Android", ignoreCase = true) && directEndpointId.isNotBlank()

    val hasInternetRendezvous: Boolean
        get() = rendezvousToken.isNotBlank()

    val routeLabel: String
        get() = when {
            // Checks run in priority order, so an Android peer with both an endpoint and a Wi-Fi
            // address is labelled "Direct nearby".
            hasDirectNearby -> "Direct nearby"
            hasDirectWifi -> "Direct Wi-Fi"
            transport.equals("Bluetooth", ignoreCase = true) -> "Bluetooth nearby"
            else -> "Nearby"
        }
}
