/*
 * Keeps one short random hex token in private shared preferences and reuses it until it ages out;
 * token() reads the token and its creation time, checks both, and replaces them together.
 */
package at.solmerel.transferly

import android.content.Context
import java.security.SecureRandom
import java.util.Locale

internal object BluetoothRendezvousStore {
    private const val PREF = "bluetooth_rendezvous"
    private const val TOKEN = "token"
    private const val CREATED = "created"

    /** Returns the saved 8-hex-digit token while it is younger than 30 minutes, otherwise a fresh one. */
    fun token(context: Context): String {
        val preferences = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val saved = preferences.getString(TOKEN, "")
            .orEmpty()
            .lowercase(Locale.US)
        val created = preferences.getLong(CREATED, 0)
        // A missing or malformed value fails the regex, so it is replaced. Example: a token
        // created at 1,000,000 ms is reused at 2,799,999 but replaced at 2,800,000.
        if (saved.matches(Regex("^[a-f0-9]{8}$")) && now - created < 30 * 60 * 1000) {
            return saved
        }
        val bytes = ByteArray(4).also { SecureRandom().nextBytes(it) }
        val next = bytes.joinToString("") { "%02x".format(it) }
        // apply() writes in the background, so the new token is returned without waiting for it to
        // be stored.
        preferences.edit()
            .putString(TOKEN, next)
            .putLong(CREATED, now)
            .apply()
        return next
    }
}
