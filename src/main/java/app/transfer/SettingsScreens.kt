@file:JvmName("SettingsScreensKt")
@file:JvmMultifileClass

package app.transfer

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import at.solmerel.transferly.R

// The file-level functions of the settings screens (SettingsScreensKt) that the built code calls.
// The composables are compiled-form: they take the composer and the `changed` flags that their
// callers pass, and run over the Compose stand-ins (texts go to S.z1_2.texts).

/** The settings accent (icon tints, filled buttons): the default green. */
const val accentColor: Long = 0xFF267A4DL shl 32

/** Muted colour of dividers, borders and secondary icons. */
const val dividerColor: Long = 0xFF68736DL shl 32

/**
 * Re-reads the settings states from the system, as SettingsAction kind 0 does after an activity
 * result: Bluetooth on, the nearby permissions, notifications allowed (always below API 33), and
 * the stored background-receive and discoverable preferences (defaults false and true).
 */
fun refresh(
    context: Context,
    bluetoothOn: V.a0_2,
    permissionGranted: V.a0_2,
    notificationsAllowed: V.a0_2,
    backgroundReceive: V.a0_2,
    discoverable: V.a0_2,
) {
    bluetoothOn.value = DeviceStateChecker.check(context)
    permissionGranted.value = TransferUtils.hasPermissions(context)
    notificationsAllowed.value = notificationsAllowed(context)
    val prefs = context.getSharedPreferences("nearby_settings", 0)
    backgroundReceive.value = prefs.getBoolean("background_receive", false)
    discoverable.value = prefs.getBoolean("discoverable", true)
}

/** A plain Text with the theme's defaults. */
private fun label(text: String, composer: V.H_2) {
    S.z1_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
}

/** The settings screen inside the app theme; the theme's content is ScreenIconContent 8. */
fun AppThemeWrapper(changed: Int, composer: V.H_2) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        appTheme(ScreenIconContent(8), composer, 0)
    } else {
        composer.S()
    }
}

/** A fixed gap between cards; nothing to compose. */
fun VerticalSpacer(changed: Int, composer: V.H_2) {
    if (!composer.P(changed and 1, (changed and 3) != 2)) {
        composer.S()
    }
}

/**
 * The FAQ page: the search field (SettingsRowContent 2, its label ScreenIconContent 14; search icon 15) and the FAQ
 * entries matching the search (FaqList); the query and the open entry are remembered.
 */
fun SearchableItemList(changed: Int, composer: V.H_2) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        var query = composer.M()
        if (query === V.j_2.a) {
            query = V.p_2.v("")
            composer.h0(query)
        }
        var expanded = composer.M()
        if (expanded === V.j_2.a) {
            expanded = V.p_2.v(null)
            composer.h0(expanded)
        }
        SettingsRowContent(2, query as V.a0_2).invoke(composer, 0)
        ScreenIconContent(15).invoke(composer, 0)
        FaqList((query as V.a0_2).value as String, expanded as V.a0_2, composer, 0)
    } else {
        composer.S()
    }
}

/**
 * The App info page: the App group with name and version, whose version row checks for updates by
 * hand (InfoGroupContent 0; the scope, the check's loading state and its result are remembered),
 * then the technical details, build and links groups (SupportInfoItems 0, 2, 3).
 */
fun AppInfoSection(changed: Int, composer: V.H_2) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        val context = composer.context
        var scope = composer.M()
        if (scope === V.j_2.a) {
            scope = settingsScope(context)
            composer.h0(scope)
        }
        var loading = composer.M()
        if (loading === V.j_2.a) {
            loading = V.p_2.v(false)
            composer.h0(loading)
        }
        var updateAvailable = composer.M()
        if (updateAvailable === V.j_2.a) {
            updateAvailable = V.p_2.v(false)
            composer.h0(updateAvailable)
        }
        InfoGroupContent(scope as CoroutineScope, context, "", "", loading as V.a0_2, updateAvailable as V.a0_2, 0).invoke(x.c_2.a, composer, 0)
        for (index in intArrayOf(0, 2, 3)) {
            SupportInfoItems(context, index).invoke(x.c_2.a, composer, 0)
        }
    } else {
        composer.S()
    }
}

/** The contact group: support e-mail and website (SupportInfoItems 1). */
fun ContactCard(changed: Int, composer: V.H_2) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        SupportInfoItems(composer.context, 1).invoke(x.c_2.a, composer, 0)
    } else {
        composer.S()
    }
}

/** The foot of the settings page: where to get help. */
fun ScreenFooter(changed: Int, composer: V.H_2) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        label(B2.I4.b(R.string.need_help_title, composer), composer)
        label(B2.I4.b(R.string.support_summary, composer), composer)
        ContactCard(0, composer)
    } else {
        composer.S()
    }
}

/** The last group of the about page: what the app is built with, its package (SupportInfoItems 0). */
fun AboutFooter(changed: Int, composer: V.H_2) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        SupportInfoItems(composer.context, 0).invoke(x.c_2.a, composer, 0)
    } else {
        composer.S()
    }
}
