/*
 * Keeps the theme and accent choices as strings in a private SharedPreferences file and turns them
 * into display labels and a color palette. The readers fall back to the system theme and the green
 * accent when nothing is stored, and the setters store any string without checking it.
 * applyPalette works out dark or light from the stored theme and the device night mode. It writes
 * the chosen colors into the shared palette values and IsDarkUi, so it has to run again after a
 * setting or the system mode changes.
 */
package at.solmerel.transferly

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.graphics.Color
import androidx.core.content.edit

object TransferlyUiSettings {
    private const val PREFS = "transferly_ui"
    private const val THEME = "theme"
    private const val ACCENT = "accent"

    const val THEME_SYSTEM = "system"
    const val THEME_LIGHT = "light"
    const val THEME_DARK = "dark"

    const val ACCENT_GREEN = "green"
    const val ACCENT_BLUE = "blue"
    const val ACCENT_ORANGE = "orange"
    const val ACCENT_MINT = "mint"

    /**
     * An unknown stored string is returned as is, and the label and palette code treat it like
     * system.
     */
    fun theme(context: Context): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(THEME, THEME_SYSTEM) ?: THEME_SYSTEM

    fun accent(context: Context): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(ACCENT, ACCENT_GREEN) ?: ACCENT_GREEN

    fun setTheme(context: Context, value: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit { putString(THEME, value) }
    }

    fun setAccent(context: Context, value: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit { putString(ACCENT, value) }
    }

    /**
     * Any value other than light or dark, including an unrecognised string, is shown as System
     * default.
     */
    fun themeLabel(context: Context): String = when (theme(context)) {
        THEME_LIGHT -> "Light"
        THEME_DARK -> "Dark"
        else -> "System default"
    }

    fun accentLabel(context: Context): String = when (accent(context)) {
        ACCENT_BLUE -> "Blue"
        ACCENT_ORANGE -> "Orange"
        ACCENT_MINT -> "Mint"
        else -> "Transferly green"
    }

    fun applyPalette(context: Context): Boolean {
        // Only the night bits of uiMode are compared, so UI_MODE_NIGHT_NO or
        // UI_MODE_NIGHT_UNDEFINED gives light.
        val isSystemDark =
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val dark = when (theme(context)) {
            THEME_DARK -> true
            THEME_LIGHT -> false
            else -> isSystemDark
        }
        if (dark) {
            Bg = Color(0xFF15191B)
            Surface = Color(0xFF252A2D)
            Surface2 = Color(0xFF30363A)
            Text = Color(0xFFF2F4F3)
            Muted = Color(0xFFA9B0AD)
            Danger = Color(0xFFE05D5D)
        } else {
            Bg = Color(0xFFF3F6F4)
            Surface = Color(0xFFFFFFFF)
            Surface2 = Color(0xFFE7ECE9)
            Text = Color(0xFF18201B)
            Muted = Color(0xFF68736D)
            Danger = Color(0xFFB64545)
        }
        IsDarkUi = dark
        // Each accent picks its Mint and AccentBright from the dark flag resolved above.
        when (accent(context)) {
            ACCENT_BLUE -> {
                Mint = if (dark) Color(0xFF2F6F9F) else Color(0xFF28648F)
                AccentBright = if (dark) Color(0xFF63AFE5) else Color(0xFF357EAF)
            }
            ACCENT_ORANGE -> {
                Mint = if (dark) Color(0xFFC66A32) else Color(0xFFB45B29)
                AccentBright = if (dark) Color(0xFFF28C52) else Color(0xFFC76834)
            }
            ACCENT_MINT -> {
                Mint = if (dark) Color(0xFF287D68) else Color(0xFF1F725E)
                AccentBright = if (dark) Color(0xFF58C9A5) else Color(0xFF278B70)
            }
            else -> {
                // The default green keeps one Mint for both modes and brightens only AccentBright
                // in dark mode.
                Mint = Color(0xFF267A4D)
                AccentBright = if (dark) Color(0xFF35A56A) else Color(0xFF267A4D)
            }
        }
        return dark
    }
}
