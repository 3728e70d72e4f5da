/*
 * Holds a remembered peer's identity, network address, key material, timestamps and trust flag,
 * and turns it into a NearbyPeer for connection code.
 */
package at.solmerel.transferly

/** Remembered contact for manual connection and trust decisions. */
data class RecentPeer(
    val deviceId: String,
    val alias: String,
    val platform: String,
    val appVersion: String,
    val ip: String,
    val port: Int,
    val fingerprint: String,
    val publicKeyBase64: String,
    val lastSeen: Long,
    val lastTransfer: Long,
    val trusted: Boolean,
) {
    /**
     * Protocol version is fixed at 3 because RecentPeer stores none, and trusted and lastTransfer
     * are not passed on.
     */
    fun asNearby(): NearbyPeer = NearbyPeer(
        deviceId = deviceId,
        alias = alias,
        platform = platform,
        appVersion = appVersion,
        protocolVersion = 3,
        ip = ip,
        port = port,
        fingerprint = fingerprint,
        publicKeyBase64 = publicKeyBase64,
        lastSeen = lastSeen,
    )
}
