/*
 * Keeps recently seen nearby peers as one JSON array string in private shared preferences. Every
 * operation reads the whole list through load, changes it in memory and writes it all back through
 * save. load drops entries without a fingerprint or public key, keeps one per fingerprint ignoring
 * case, and orders by latest activity. markSeen puts the refreshed peer first and caps the list at
 * 50.
 */
package at.solmerel.transferly

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

object RecentPeerStore {
    private const val PREF = "nearby_recent_peers"
    private const val KEY = "items"

    fun load(context: Context): List<RecentPeer> {
        // A missing preference falls back to an empty JSON array.
        val raw = context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString(KEY, "[]") ?: "[]"
        // Malformed JSON or a non-object element discards the whole list, and load returns empty
        // instead of throwing.
        return runCatching {
            val array = JSONArray(raw)
            (0 until array.length()).map { i ->
                val item = array.getJSONObject(i)
                // Absent fields take defaults: the port falls back to NEARBY_TRANSFER_PORT,
                // timestamps to 0 and trusted to false.
                RecentPeer(
                    item.optString("deviceId"),
                    item.optString("alias", "Transferly device"),
                    item.optString("platform", "Unknown"),
                    item.optString("appVersion"),
                    item.optString("ip"),
                    item.optInt("port", NEARBY_TRANSFER_PORT),
                    item.optString("fingerprint"),
                    item.optString("publicKey"),
                    item.optLong("lastSeen"),
                    item.optLong("lastTransfer"),
                    item.optBoolean("trusted", false)
                )
            // Skip entries without key material, keep one per fingerprint, most recent activity first
            }.filter { it.fingerprint.isNotBlank() && it.publicKeyBase64.isNotBlank() }.distinctBy { it.fingerprint.uppercase() }
                .sortedByDescending { maxOf(it.lastTransfer, it.lastSeen) }
        }.getOrDefault(emptyList())
    }

    /**
     * Sets lastSeen to now. lastTransfer becomes now only when transferred is true, and otherwise
     * keeps the stored value or 0. The trust flag is carried over.
     */
    fun markSeen(context: Context, peer: NearbyPeer, transferred: Boolean = false) {
        val current = load(context)
        // This lookup ignores case, as load treats fingerprints that differ only in case as
        // one.
        val existing = current.find { it.fingerprint.equals(peer.fingerprint, ignoreCase = true) }
        val now = System.currentTimeMillis()
        val updated = RecentPeer(peer.deviceId, peer.alias, peer.platform, peer.appVersion, peer.ip, peer.port, peer.fingerprint, peer.publicKeyBase64, now, if (transferred) now else existing?.lastTransfer ?: 0L, existing?.trusted ?: false)
        // The refreshed peer replaces any entry with the same fingerprint, ignoring case. take(50)
        // then drops entries beyond fifty.
        save(context, (listOf(updated) + current.filterNot { it.fingerprint.equals(peer.fingerprint, ignoreCase = true) }).take(50))
    }

    fun setTrusted(context: Context, fingerprint: String, trusted: Boolean) {
        // The match here is case-sensitive, unlike markSeen.
        val updated = load(context).map { if (it.fingerprint == fingerprint) it.copy(trusted = trusted) else it }
        save(context, updated)
    }

    fun isTrusted(context: Context, fingerprint: String) = load(context).any { it.fingerprint == fingerprint && it.trusted }

    fun forget(context: Context, fingerprint: String) = save(context, load(context).filterNot { it.fingerprint == fingerprint })

    /**
     * Writes the list as given, without the filtering or cap applied elsewhere.
     */
    fun save(context: Context, peers: List<RecentPeer>) {
        val array = JSONArray()
        peers.forEach { peer ->
            array.put(JSONObject()
                .put("deviceId", peer.deviceId)
                .put("alias", peer.alias)
                .put("platform", peer.platform)
                .put("appVersion", peer.appVersion)
                .put("ip", peer.ip)
                .put("port", peer.port)
                .put("fingerprint", peer.fingerprint)
                .put("publicKey", peer.publicKeyBase64)
                .put("lastSeen", peer.lastSeen)
                .put("lastTransfer", peer.lastTransfer)
                .put("trusted", peer.trusted))
        }
        // apply() updates memory at once and writes to disk asynchronously.
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit().putString(KEY, array.toString()).apply()
    }
}
