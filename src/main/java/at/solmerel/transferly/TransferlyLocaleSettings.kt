/*
 * Stores the chosen UI language in private preferences and applies it: on Android 13 and later
 * through the system LocaleManager, and on earlier releases by wrapping a Context with an
 * overridden configuration. setLanguage writes the preference and, on 13+, pushes the locale list.
 * language reads the value back. wrap rereads the preference on older releases and returns either
 * base or a reconfigured context.
 */
package at.solmerel.transferly

import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.core.content.edit
import java.util.Locale

object TransferlyLocaleSettings {
    private const val PREFS = "transferly_ui"
    private const val LANGUAGE = "language"

    const val LANGUAGE_SYSTEM = "system"
    const val LANGUAGE_GERMAN = ""
    const val LANGUAGE_ENGLISH = ""

    /**
     * On Android 13+ with the stored value system, returns the first app locale's language when it
     * matches a supported constant, so a per-app language set through system settings is reported;
     * otherwise returns the stored value.
     */
    fun language(context: Context): String {
        val stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(LANGUAGE, LANGUAGE_SYSTEM)
            ?: LANGUAGE_SYSTEM
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && stored == LANGUAGE_SYSTEM) {
            val appLocales = context.getSystemService(LocaleManager::class.java)?.applicationLocales
            val appLanguage = if (appLocales != null && !appLocales.isEmpty) {
                appLocales[0].language
            } else {
                ""
            }
            if (appLanguage == LANGUAGE_GERMAN || appLanguage == LANGUAGE_ENGLISH) return appLanguage
        }
        return stored
    }

    fun setLanguage(context: Context, value: String) {
        // Any value other than the two supported constants is stored as system.
        val normalized = when (value) {
            LANGUAGE_GERMAN -> LANGUAGE_GERMAN
            LANGUAGE_ENGLISH -> LANGUAGE_ENGLISH
            else -> LANGUAGE_SYSTEM
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit { putString(LANGUAGE, normalized) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // An empty locale list removes the app's override so the system language applies.
            context.getSystemService(LocaleManager::class.java)?.applicationLocales = when (normalized) {
                LANGUAGE_GERMAN -> LocaleList.forLanguageTags(LANGUAGE_GERMAN)
                LANGUAGE_ENGLISH -> LocaleList.forLanguageTags(LANGUAGE_ENGLISH)
                else -> LocaleList.getEmptyLocaleList()
            }
        }
    }

    fun wrap(base: Context): Context {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ applies the selected app locale natively.
            return base
        }
        val language = base.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(LANGUAGE, LANGUAGE_SYSTEM)
            ?: LANGUAGE_SYSTEM
        // Locale.setDefault is process-wide, so resetting it to the system's first locale undoes
        // an earlier override after the user switches back to system.
        if (language == LANGUAGE_SYSTEM) {
            val systemLocale = Resources.getSystem().configuration.locales[0]
            Locale.setDefault(systemLocale)
            return base
        }
        val locale = Locale.forLanguageTag(language)
        Locale.setDefault(locale)
        // Copies the current configuration so only locale and layout direction change; the change
        // only shows where the returned context is used in place of base.
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return base.createConfigurationContext(config)
    }
}
