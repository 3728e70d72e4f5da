/*
 * Keeps a display alias and three on/off switches in one private preferences file, each read by a
 * getter and written by a matching setter. A missing key never fails: the alias falls back to a
 * name built from the device's manufacturer and model, discoverable and transfer confirmations
 * default to on, and background receive defaults to off.
 */
package at.solmerel.transferly

import android.content.Context
import android.os.Build
import androidx.core.content.edit

/**
 * Small preference store for transport advertising and platform behavior.
 */
object NearbySettingsStore {
    private const val PREF = "nearby_settings"
    private const val ALIAS = "alias"
    private const val DISCOVERABLE = "discoverable"
    private const val BACKGROUND_RECEIVE = "background_receive"
    private const val TRANSFER_CONFIRMATIONS = "transfer_confirmations"

    fun alias(context: Context): String {
        val stored = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
            .getString(ALIAS, "")
            .orEmpty()
            .trim()
        // The stored value is trimmed first, so a whitespace-only alias counts as unset and the
        // device-derived name is used instead.
        if (stored.isNotBlank()) return stored

        val manufacturer = Build.MANUFACTURER.trim()
        val model = Build.MODEL.trim()
        return buildString {
            // The manufacturer is prefixed, first letter uppercased, only when the model doesn't
            // already start with it, ignoring case: "google" plus "Pixel 7" gives "Google Pixel
            // 7", while "samsung" plus "Samsung X1" stays "Samsung X1".
            if (manufacturer.isNotBlank() && !model.startsWith(manufacturer, ignoreCase = true)) {
                append(manufacturer.replaceFirstChar { it.uppercase() })
                append(' ')
            }
            append(model.ifBlank { "Android" })
        }.take(40)
    }

    fun setAlias(context: Context, value: String) {
        // Tabs and line breaks collapse to single spaces, and the 40-character cap matches the
        // limit on the fallback name.
        val cleaned = value.trim().replace(Regex("[\\r\\n\\t]+"), " ").take(40)
        // Blank input is ignored, so the previous alias stays and this setter cannot clear it.
        if (cleaned.isNotBlank()) {
            context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit {
                putString(ALIAS, cleaned)
            }
        }
    }

    fun discoverable(context: Context): Boolean =
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getBoolean(DISCOVERABLE, true)

    fun setDiscoverable(context: Context, value: Boolean) {
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit {
            putBoolean(DISCOVERABLE, value)
        }
    }

    fun backgroundReceive(context: Context): Boolean =
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getBoolean(BACKGROUND_RECEIVE, false)

    fun setBackgroundReceive(context: Context, value: Boolean) {
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit {
            putBoolean(BACKGROUND_RECEIVE, value)
        }
    }

    fun transferConfirmations(context: Context): Boolean =
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getBoolean(TRANSFER_CONFIRMATIONS, true)

    fun setTransferConfirmations(context: Context, value: Boolean) {
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit {
            putBoolean(TRANSFER_CONFIRMATIONS, value)
        }
    }
}
