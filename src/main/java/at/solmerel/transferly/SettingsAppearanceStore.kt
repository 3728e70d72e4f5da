/*
 * Stores the chosen theme and accent strings in a private SharedPreferences file and turns them
 * into the active color palette. setTheme and setAccent only save values. applyPalette reads both
 * back, picks dark or light, and assigns SettingsDark and the Settings colors, so it must run
 * again after a change before the colors follow. Unrecognized stored strings fall back to
 * following the system night mode and to the green accent.
 */
package at.solmerel.transferly

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.graphics.Color
import androidx.core.content.edit

internal object SettingsAppearanceStore {
    private const val PREFS = "transferly_ui"
    private const val THEME = "theme"
    private const val ACCENT = "accent"

    const val THEME_SYSTEM = "system"
    const val THEME_LIGHT = "light"
    const val THEME_DARK = "dark"

    const val ACCENT_GREEN = "green"
    const val ACCENT_ORANGE = "orange"
    const val ACCENT_BLUE = "blue"
    const val ACCENT_MINT = "mint"

    /**
     * Returns THEME_SYSTEM when nothing was saved; a stored value is passed through without
     * checking it against the known constants.
     */
    fun theme(context: Context): String {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(THEME, THEME_SYSTEM) ?: THEME_SYSTEM
    }

    fun accent(context: Context): String {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(ACCENT, ACCENT_GREEN) ?: ACCENT_GREEN
    }

    /**
     * Accepts any string; the palette only changes at the next applyPalette call.
     */
    fun setTheme(context: Context, value: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit { putString(THEME, value) }
    }

    fun setAccent(context: Context, value: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit { putString(ACCENT, value) }
    }

    fun applyPalette(context: Context): Boolean {
        // For THEME_SYSTEM or any other string, only the night bits of uiMode count, so an
        // undefined night mode is treated as light.
        val dark = when (theme(context)) {
            THEME_DARK -> true
            THEME_LIGHT -> false
            else -> (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
        SettingsDark = dark
        if (dark) {
            SettingsBg = Color(0xFF15191B)
            SettingsSurface = Color(0xFF252A2D)
            SettingsSurface2 = Color(0xFF30363A)
            SettingsText = Color(0xFFF2F4F3)
            SettingsMuted = Color(0xFFA9B0AD)
            SettingsDanger = Color(0xFFE05D5D)
        } else {
            SettingsBg = Color(0xFFF3F6F4)
            SettingsSurface = Color.White
            SettingsSurface2 = Color(0xFFE7ECE9)
            SettingsText = Color(0xFF18201B)
            SettingsMuted = Color(0xFF68736D)
            SettingsDanger = Color(0xFFB64545)
        }

        when (accent(context)) {
            ACCENT_ORANGE -> {
                SettingsAccent = Color(if (dark) 0xFFC66A32 else 0xFFB45B29)
                SettingsAccentBright = Color(if (dark) 0xFFF28C52 else 0xFFC76834)
            }
            ACCENT_BLUE -> {
                SettingsAccent = Color(if (dark) 0xFF2F6F9F else 0xFF28648F)
                SettingsAccentBright = Color(if (dark) 0xFF63AFE5 else 0xFF357EAF)
            }
            ACCENT_MINT -> {
                SettingsAccent = Color(if (dark) 0xFF287D68 else 0xFF1F725E)
                SettingsAccentBright = Color(if (dark) 0xFF58C9A5 else 0xFF278B70)
            }
            else -> {
                SettingsAccent = Color(0xFF267A4D)
                SettingsAccentBright = Color(if (dark) 0xFF35A56A else 0xFF267A4D)
            }
        }
        // The result matches what was just stored in SettingsDark.
        return dark
    }
}
