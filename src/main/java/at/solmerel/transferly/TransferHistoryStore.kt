/*
 * Keeps the transfer history as one JSON array string in a private SharedPreferences file, newest
 * first and capped at 100 entries. Each change loads the whole list, edits it in memory and saves
 * it again through write. Because of this, load and write must agree on field names and defaults.
 * Records are matched by timestamp, name, direction and localRef rather than by every field.
 */
package at.solmerel.transferly

import android.content.Context
import androidx.core.content.edit
import org.json.JSONArray
import org.json.JSONObject

object TransferHistoryStore {
    private const val PREF = "transfer_history"
    private const val KEY = "items"

    fun load(context: Context): List<TransferRecord> {
        // A missing key yields "[]", so a first run or a cleared history parses to an empty list.
        val raw = context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString(KEY, "[]") ?: "[]"
        // Malformed JSON or any element that is not an object discards the entire history and
        // returns an empty list, not a partial one.
        return runCatching {
            val array = JSONArray(raw)
            buildList {
                for (index in 0 until array.length()) {
                    val item = array.getJSONObject(index)
                    // Blank localRef and peerFingerprint become null, undoing write's orEmpty.
                    // Entries lacking mime, route or status still load with those defaults.
                    add(
                        TransferRecord(
                            timestamp = item.optLong("timestamp"),
                            name = item.optString("name"),
                            direction = item.optString("direction"),
                            peer = item.optString("peer"),
                            size = item.optLong("size"),
                            localRef = item.optString("localRef").takeIf { it.isNotBlank() },
                            mime = item.optString("mime", "application/octet-stream"),
                            route = item.optString("route", "Legacy"),
                            peerFingerprint = item.optString("peerFingerprint").takeIf { it.isNotBlank() },
                            status = item.optString("status", "Success")
                        )
                    )
                }
            }
        }.getOrDefault(emptyList())
    }

    fun add(context: Context, record: TransferRecord) {
        // The new record goes to the front. With 100 stored entries the combined list holds 101,
        // and take drops the oldest.
        val next = (listOf(record) + load(context)).take(100)
        write(context, next)
    }

    /**
     * Every entry matching the record is updated; if none match, the list is rewritten unchanged.
     */
    fun updateStatus(context: Context, record: TransferRecord, status: String) {
        val updated = load(context).map { item ->
            if (sameRecord(item, record)) item.copy(status = status) else item
        }
        write(context, updated)
    }

    fun remove(context: Context, record: TransferRecord) {
        write(context, load(context).filterNot { sameRecord(it, record) })
    }

    /**
     * Deletes the key instead of writing an empty array; load then falls back to "[]".
     */
    fun clear(context: Context) {
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
            .edit { remove(KEY) }
    }

    /**
     * Peer, size, mime, route and status are ignored, so two entries sharing these four fields are
     * updated or removed together.
     */
    private fun sameRecord(left: TransferRecord, right: TransferRecord): Boolean {
        return left.timestamp == right.timestamp &&
            left.name == right.name &&
            left.direction == right.direction &&
            left.localRef == right.localRef
    }

    /**
     * Replaces the whole stored list; null localRef and peerFingerprint are saved as empty
     * strings.
     */
    fun write(context: Context, items: List<TransferRecord>) {
        val array = JSONArray()
        items.forEach { item ->
            array.put(
                JSONObject()
                    .put("timestamp", item.timestamp)
                    .put("name", item.name)
                    .put("direction", item.direction)
                    .put("peer", item.peer)
                    .put("size", item.size)
                    .put("localRef", item.localRef.orEmpty())
                    .put("mime", item.mime)
                    .put("route", item.route)
                    .put("peerFingerprint", item.peerFingerprint.orEmpty())
                    .put("status", item.status)
            )
        }
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
            .edit { putString(KEY, array.toString()) }
    }
}
