package app.transfer

import android.content.Context

/**
 * The installed app's details for the settings (SettingsLoader): label, version name and code,
 * package name, as one line of text.
 */
object AppInfoProvider {
    class AppInfo(@JvmField val displayText: String)

    fun load(context: Context): AppInfo {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val label = context.applicationInfo.loadLabel(context.packageManager)
        return AppInfo("$label ${info.versionName ?: ""} (${info.longVersionCode}) ${context.packageName}")
    }
}
