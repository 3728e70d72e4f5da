@file:JvmName("SettingsScreensKt")
@file:JvmMultifileClass

package app.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import app.handlers.ActivityLauncher
import at.solmerel.transferly.R
import at.solmerel.transferly.TransferlyUiSettings

// The settings screen of SettingsActivity (SettingsScreensKt): the host SettingsContent (the
// first commit's ScreenIconContent 8, inside AppThemeWrapper = ScreenIconContent 9) keeps the
// screen's states and composes the top bar (app.ui2.ScreenContentLambda 4) and the page
// (StatusContent); the pages StatusContent picks by SettingsScreen are below. Composables are in
// compiled form (composer and `changed` last) over the Compose stand-ins.

/** Main text colour of the settings pages (light palette). */
const val primaryTextColor: Long = 0xFF18201BL shl 32

/** Secondary text colour: summaries, FAQ questions and answers. */
const val secondaryTextColor: Long = 0xFF68736DL shl 32

/** The stored value of a remembered slot, or [init]'s value, which is stored. */
internal inline fun remembered(composer: V.H_2, init: () -> Any?): Any? {
    val value = composer.M()
    if (value !== V.j_2.a) return value
    return init().also { composer.h0(it) }
}

/** A Text with the settings text style. */
private fun text(value: String, color: Long, size: Int, composer: V.H_2) {
    S.z1_2.b(value, null, color, B2.w5.b(size.toFloat()), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 262130)
}

/** A button with a text label. */
private fun button(label: String, onClick: Function0<Any?>, composer: V.H_2) {
    S.l_2.i(onClick, l0.l_2.a, true, null, null, null, f0.e_2(-1, false, ButtonLabel(label)), composer, 0, 0)
}

private class ButtonLabel(val label: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        S.z1_2.b(label, null, 0L, 0L, a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer as V.H_2, 0, 0, 262142)
        return Unit
    }
}

/**
 * A plain launcher: launching starts an intent, or asks for permissions (String[] input, or one
 * name). The result (SettingsActivity.onActivityResult / onRequestPermissionsResult) goes to
 * onResult: an ActivityResult, or each name's grant.
 */
private class SettingsLauncher(val activity: Activity, val onResult: Function1<Any?, Any?>? = null) : d.h_2() {
    override fun a(input: Any?) {
        when (input) {
            is Intent -> activity.startActivityForResult(input, pickerRequest(onResult) { g.a_2() })
            is String -> a(arrayOf(input))
            is Array<*> -> if (input.isNotEmpty()) {
                val names = input.map { it as String }.toTypedArray()
                activity.requestPermissions(names, pickerRequest(onResult) { names.associateWith { activity.checkSelfPermission(it) == 0 } })
            }
        }
    }
}

/** Notifications allowed: always below API 33. */
internal fun notificationsAllowed(context: Context): Boolean =
    Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0

/** The title of each settings page, for the top bar. */
private fun pageTitle(screen: SettingsScreen): Int = when (screen) {
    SettingsScreen.MAIN -> R.string.settings_general_title
    SettingsScreen.FEATURE_ACCESS -> R.string.receive_in_background_title
    SettingsScreen.APPEARANCE -> R.string.device_name
    SettingsScreen.PERMISSIONS -> R.string.permissions_core_section
    SettingsScreen.CONNECTIONS -> R.string.connection_routes
    SettingsScreen.HELP_ABOUT -> R.string.need_help_title
    SettingsScreen.FAQ -> R.string.search_help
    SettingsScreen.SUPPORT -> R.string.email_support
    SettingsScreen.INFO -> R.string.info_technical_section
    SettingsScreen.APP_INFO -> R.string.info_app_group
    SettingsScreen.DEVICE_INFO -> R.string.info_system_section
    SettingsScreen.DEVELOPER_INFO -> R.string.info_contact_section
    SettingsScreen.PRIVACY_DATA -> R.string.info_local_data_section
}

/**
 * The settings host: the page state (ValueSupplier 1: MAIN), the device name, the permission
 * states, background receive and transfer confirmations from "nearby_settings", the name dialog's
 * flag; the launchers; then the top bar, the page, and the name dialog while it is open.
 */
fun SettingsContent(changed: Int, composer: V.H_2) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        val context = composer.context
        val activity = context as Activity
        val prefs = context.getSharedPreferences("nearby_settings", 0)
        val screen = remembered(composer) { ValueSupplier(1).invoke() } as V.a0_2
        val pending = remembered(composer) { ValueSupplier(2).invoke() } as V.a0_2
        val name = remembered(composer) { V.p_2.v(TransferUtils.deviceName(context)) } as V.a0_2
        val bluetooth = remembered(composer) { V.p_2.v(TransferUtils.hasBluetoothPermissions(context)) } as V.a0_2
        val nearby = remembered(composer) { V.p_2.v(TransferUtils.hasPermissions(context)) } as V.a0_2
        val notifications = remembered(composer) { V.p_2.v(notificationsAllowed(context)) } as V.a0_2
        val background = remembered(composer) { V.p_2.v(prefs.getBoolean("background_receive", false)) } as V.a0_2
        val confirmations = remembered(composer) { V.p_2.v(prefs.getBoolean("transfer_confirmations", true)) } as V.a0_2
        val nameDialog = remembered(composer) { ValueSupplier(2).invoke() } as V.a0_2
        val detail = remembered(composer) { V.p_2.v("").also { loadDetail(activity, it) } } as V.a0_2
        // A system dialog's result: a switch waiting for it (pending) runs again once Bluetooth is on
        // or the permissions are granted (ActivityLauncher asks for what is still missing, or
        // finishes), and is off otherwise; then the states are read again (SettingsAction 0 after an
        // activity, 3 after a permission request) and the Bluetooth row.
        lateinit var launcher: d.h_2
        launcher = remembered(composer) {
            SettingsLauncher(activity) { result ->
                val ready = DeviceStateChecker.check(context) && (result !is Map<*, *> || TransferUtils.hasPermissions(context))
                if (pending.value == true) ActivityLauncher(context, launcher, launcher, pending, background, notifications, bluetooth, nearby, 3).invoke(ready)
                if (result is Map<*, *>) SettingsAction(context, SettingsLauncher(activity), V.a0_2(false), nearby, background, notifications, V.a0_2(true)).invoke(result)
                else SettingsAction(context, nearby, V.a0_2(true), background, V.a0_2(false), nearby, notifications).invoke(result)
                bluetooth.value = TransferUtils.hasBluetoothPermissions(context)
            }
        } as d.h_2
        val title = B2.I4.b(pageTitle(screen.value as SettingsScreen), composer)
        app.ui2.ScreenContentLambda(title, screen, bluetooth, nearby, notifications, 4).invoke(composer, 0)
        StatusContent(screen, pending, context, launcher, launcher, launcher, launcher, launcher, name, bluetooth,
            nearby, notifications, background, confirmations, nameDialog, detail).invoke(v.d0_2(0f, 0f, 0f, 0f), composer, 0)
        if (nameDialog.value == true) {
            NameDialog(context, name, nameDialog, composer, 0)
        }
        SettingsNavigationBar(screen, activity, composer)
    } else {
        composer.S()
    }
}

/**
 * The device-name dialog: its title, then its body (ContentLambda 2): the name field (cut to 40
 * characters) and Save, which stores the name and shows it (TaskRunner 3) and closes the dialog.
 */
fun NameDialog(context: Context, name: V.a0_2, open: V.a0_2, composer: V.H_2, changed: Int) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        val field = remembered(composer) { V.p_2.v(name.value) } as V.a0_2
        text(B2.I4.b(R.string.nearby_name, composer), primaryTextColor, 18, composer)
        app.ui.ContentLambda(field, context, name, open, 2).invoke(v.s_2.a, composer, 0)
    } else {
        composer.S()
    }
}

/** A settings row: a card with the row's icon, title, summary and chevron (SettingsCardContent4), opening [onClick]. */
fun SettingRow(icon: Int, title: String, summary: String, onClick: Function0<Any?>, composer: V.H_2, changed: Int) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        SettingsCard(null, f0.j_2.d(1142448037, SettingsCardContent4(icon, 1, title, summary), composer), composer, 48, 1)
    } else {
        composer.S()
    }
}

/** The language row's summary: the stored app language ("system" when none). */
fun nearbySummary(context: Context, composer: V.H_2): String =
    context.getSharedPreferences("transferly_ui", 0).getString("language", "system") ?: "system"

/** The theme row's summary: the stored theme's label (TransferlyUiSettings). */
fun visibilitySummary(context: Context, composer: V.H_2): String = TransferlyUiSettings.themeLabel(context)

/** The accent row's summary: the stored accent's label (TransferlyUiSettings). */
fun privateAppsSummary(context: Context, composer: V.H_2): String = TransferlyUiSettings.accentLabel(context)

/**
 * The main page: the device name, the permission state, the first commit's list (PeerListContent:
 * feature access, appearance, saved devices, permissions, connections) and the help row.
 */
fun PermissionWarningBanner(
    name: String, bluetooth: Boolean, nearby: Boolean, notifications: Boolean, onFeatureAccess: Function0<Any?>,
    onAppearance: Function0<Any?>, onPermissions: Function0<Any?>, onConnections: Function0<Any?>, onHelp: Function0<Any?>, composer: V.H_2, changed: Int,
) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        text(B2.I4.b(R.string.device_name, composer), secondaryTextColor, 13, composer)
        text(name, primaryTextColor, 18, composer)
        if (!(bluetooth && nearby && notifications)) {
            text(B2.I4.b(R.string.feature_access_hint, composer), secondaryTextColor, 13, composer)
        }
        lazyColumn(mainPageList(name, onFeatureAccess, onAppearance, onPermissions, onConnections, composer), composer)
        SettingRow(0, B2.I4.b(R.string.need_help_title, composer), "", onHelp, composer, 0)
    } else {
        composer.S()
    }
}

/**
 * Feature access: the first commit's list (SettingsListContent): the card with the background-receive
 * switch and the second switch (transfer confirmations; ReceiveSettingsLambda 0/1), then the hint.
 */
fun TwoChoiceRow(background: Boolean, confirmations: Boolean, onBackground: Function1<Any?, Any?>, onConfirmations: Function1<Any?, Any?>, composer: V.H_2, changed: Int) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        lazyColumn(SettingsListContent(background, onBackground, confirmations, onConfirmations), composer)
    } else {
        composer.S()
    }
}

/**
 * Appearance: the device name with its Change button (opens the name dialog), then the theme,
 * accent and language rows (DirectItemContent 1, 2, 0); a chosen row's options below it, each
 * stored by PreferenceSaver (3 theme, 4 accent, 5 language).
 */
fun NameSection(name: String, onChangeName: Function0<Any?>, composer: V.H_2, changed: Int) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        val context = composer.context
        text(B2.I4.b(R.string.device_name, composer), secondaryTextColor, 13, composer)
        text(name, primaryTextColor, 18, composer)
        button(B2.I4.b(R.string.button_change, composer), onChangeName, composer)
        val picker = remembered(composer) { V.p_2.v(null) } as V.a0_2
        for (kind in intArrayOf(1, 2, 0)) {
            DirectItemContent(context, picker, kind).invoke(x.c_2.a, composer, 0)
        }
        val key = picker.value as String?
        if (key != null) {
            OptionPicker(key, context, picker, composer, 0)
        }
    } else {
        composer.S()
    }
}

/**
 * The options of one appearance row in the first commit's option sheet (TransferContent 1: the
 * row's title and summary, one row per option with the stored one selected, Done closes it);
 * choosing one stores it (PreferenceSaver).
 */
fun OptionPicker(key: String, context: Context, picker: V.a0_2, composer: V.H_2, changed: Int) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        val (options, kind) = when (key) {
            "theme" -> listOf("system", "light", "dark") to 3
            "accent" -> listOf("green", "blue", "orange", "mint") to 4
            else -> listOf("system", "en", "de") to 5
        }
        val (title, summary, current) = when (kind) {
            3 -> Triple(R.string.preference_receiver_visibility_include_summary, visibilitySummary(context, composer), TransferlyUiSettings.theme(context))
            4 -> Triple(R.string.preference_hide_private_apps_summary, privateAppsSummary(context, composer), TransferlyUiSettings.accent(context))
            else -> Triple(R.string.direct_refresh_description, nearbySummary(context, composer), nearbySummary(context, composer))
        }
        val onSelect = PreferenceSaver(context, picker, kind)
        val choices = options.map { Choice(it, it, "", null) }
        val icon = y0.e_2("Filled.Tune", 24f, 24f, 24f, 24f, 0L, 0, false, 96).b()
        TransferContent(B2.I4.b(title, composer), summary, icon, choices, current, { picker.value = null; Unit }, onSelect, 0).invoke(composer, 0)
    } else {
        composer.S()
    }
}

/**
 * Permissions: the first commit's list (ListContent): the Core card with nearby Wi-Fi and Bluetooth
 * (SettingsCardContent), the Notifications card (SettingsCardContent2), the compatibility note;
 * a row's details go to the details state, shown in the details dialog (SettingsComposables 3).
 */
fun PermissionSection(
    bluetooth: Boolean, nearby: Boolean, notifications: Boolean, onBluetooth: Function0<Any?>, onNearby: Function0<Any?>,
    onOpenSettings: Function0<Any?>, composer: V.H_2, changed: Int,
) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        val details = remembered(composer) { V.p_2.v(null) } as V.a0_2
        lazyColumn(ListContent(nearby, composer.context, onNearby, bluetooth, onBluetooth, details, notifications, onOpenSettings), composer)
        val shown = details.value as PermissionDetails?
        if (shown != null) {
            SettingsComposables(3, shown, composer.context, details).invoke(v.s_2.a, composer, 0)
        }
    } else {
        composer.S()
    }
}

/** Connections: the three routes and the security hint. */
fun InfoSection(changed: Int, composer: V.H_2) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        text(B2.I4.b(R.string.connection_routes, composer), primaryTextColor, 17, composer)
        for ((title, sub) in listOf(R.string.direct_nearby to R.string.direct_nearby_sub, R.string.direct_wifi to R.string.direct_wifi_sub,
                R.string.internet_relay to R.string.internet_relay_sub)) {
            text(B2.I4.b(title, composer), primaryTextColor, 15, composer)
            text(B2.I4.b(sub, composer), secondaryTextColor, 13, composer)
        }
        text(B2.I4.b(R.string.connections_security_hint, composer), secondaryTextColor, 13, composer)
    } else {
        composer.S()
    }
}

/** Help and about: the rows to the FAQ, support and the info pages. */
fun ActionsSection(onFaq: Function0<Any?>, onSupport: Function0<Any?>, onInfo: Function0<Any?>, composer: V.H_2, changed: Int) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        SettingRow(0, B2.I4.b(R.string.search_help, composer), "", onFaq, composer, 0)
        SettingRow(0, B2.I4.b(R.string.email_support, composer), B2.I4.b(R.string.support_summary, composer), onSupport, composer, 0)
        SettingRow(0, B2.I4.b(R.string.info_technical_section, composer), "", onInfo, composer, 0)
    } else {
        composer.S()
    }
}

/** The FAQ: the app's help topics, by section (title of the section, question, answer). */
val faqs: List<Faq> = listOf(
    Faq(R.string.connection_routes, R.string.direct_nearby, R.string.direct_nearby_sub),
    Faq(R.string.connection_routes, R.string.direct_wifi, R.string.direct_wifi_sub),
    Faq(R.string.connection_routes, R.string.internet_relay, R.string.internet_relay_sub),
    Faq(R.string.info_transfer_security_section, R.string.info_direct_security_title, R.string.info_direct_security_desc),
    Faq(R.string.info_transfer_security_section, R.string.info_relay_security_title, R.string.info_relay_security_desc),
    Faq(R.string.info_local_data_section, R.string.info_local_data_title, R.string.info_local_data_desc),
    Faq(R.string.info_local_data_section, R.string.info_diagnostics_title, R.string.info_diagnostics_desc),
    Faq(R.string.info_other_security_section, R.string.info_nfc_title, R.string.info_nfc_desc),
)

/** The FAQ entries whose section, question or answer contains [query] (all for a blank query). */
fun searchFaqs(context: Context, query: String): ArrayList<Faq> {
    val needle = query.trim()
    return faqs.filterTo(ArrayList()) { faq ->
        needle.isEmpty() || intArrayOf(faq.category, faq.question, faq.answer).any {
            context.getString(it).contains(needle, ignoreCase = true)
        }
    }
}

/**
 * The FAQ list for a search: one card per matching entry (FaqListContent, FaqCategoryItem), the
 * open one showing its answer; the no-match hint when nothing matches.
 */
fun FaqList(query: String, expanded: V.a0_2, composer: V.H_2, changed: Int) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        val found = searchFaqs(composer.context, query)
        if (found.isEmpty()) {
            S.a0_2.b(B2.E4.a(), null, l0.l_2.a, dividerColor, composer, 48, 0)
            text(B2.I4.b(R.string.no_help_match, composer), secondaryTextColor, 14, composer)
        }
        val items = FaqListContent(found, expanded)
        for (index in found.indices) {
            items.invoke(x.c_2.a, index, composer, 0)
        }
    } else {
        composer.S()
    }
}

/**
 * Support: the first commit's support card (SettingsCardContent3): write to support or copy the
 * diagnostics (device name, app details and the states of the permissions and switches) to the
 * clipboard (ClipboardOrToastAction).
 */
fun SummarySection(
    name: String, detail: String, bluetooth: Boolean, nearby: Boolean, notifications: Boolean, background: Boolean,
    confirmations: Boolean, composer: V.H_2, changed: Int,
) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        val diagnostics = diagnostics(name, detail, bluetooth, nearby, notifications, background, confirmations)
        lazyColumn({ scope -> x.f.a(scope as x.f, f0.e_2(-1, true, SettingsCardContent3(0, composer.context, diagnostics))); Unit }, composer)
    } else {
        composer.S()
    }
}

/** The diagnostics text the support page copies. */
fun diagnostics(name: String, detail: String, bluetooth: Boolean, nearby: Boolean, notifications: Boolean,
        background: Boolean, confirmations: Boolean): String = buildString {
    append("Device: ").append(name).append('\n')
    if (detail.isNotEmpty()) append(detail).append('\n')
    append("Android ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n")
    append("Bluetooth permissions: ").append(bluetooth).append('\n')
    append("Nearby permissions: ").append(nearby).append('\n')
    append("Notifications: ").append(notifications).append('\n')
    append("Background receive: ").append(background).append('\n')
    append("Transfer confirmations: ").append(confirmations)
}

/** Info: the rows to app info, device info, developer info and privacy and data. */
fun ChoicesSection(onApp: Function0<Any?>, onDevice: Function0<Any?>, onDeveloper: Function0<Any?>, onPrivacy: Function0<Any?>, composer: V.H_2, changed: Int) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        SettingRow(0, B2.I4.b(R.string.info_app_group, composer), "", onApp, composer, 0)
        SettingRow(0, B2.I4.b(R.string.info_system_section, composer), "", onDevice, composer, 0)
        SettingRow(0, B2.I4.b(R.string.info_contact_section, composer), "", onDeveloper, composer, 0)
        SettingRow(0, B2.I4.b(R.string.info_local_data_section, composer), "", onPrivacy, composer, 0)
    } else {
        composer.S()
    }
}

/** Device info: the device name, the system values and the loaded details. */
fun DetailsSection(name: String, detail: String, composer: V.H_2, changed: Int) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        text(B2.I4.b(R.string.info_connection_device_label, composer), secondaryTextColor, 13, composer)
        text(name, primaryTextColor, 15, composer)
        text(B2.I4.b(R.string.info_android_version, composer), secondaryTextColor, 13, composer)
        text("Android " + Build.VERSION.RELEASE, primaryTextColor, 15, composer)
        text(B2.I4.b(R.string.info_api_level, composer), secondaryTextColor, 13, composer)
        text(Build.VERSION.SDK_INT.toString(), primaryTextColor, 15, composer)
        text(B2.I4.b(R.string.info_manufacturer, composer), secondaryTextColor, 13, composer)
        text(Build.MANUFACTURER, primaryTextColor, 15, composer)
        text(B2.I4.b(R.string.info_device_model, composer), secondaryTextColor, 13, composer)
        text(Build.MODEL, primaryTextColor, 15, composer)
        if (detail.isNotEmpty()) text(detail, secondaryTextColor, 13, composer)
    } else {
        composer.S()
    }
}

/** Developer info: the contact card. */
fun NoticeSection(changed: Int, composer: V.H_2) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        ContactCard(0, composer)
    } else {
        composer.S()
    }
}

/** Privacy and data: what stays on the device, what the diagnostics hold, the security notes. */
fun FooterSection(changed: Int, composer: V.H_2) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        for ((title, desc) in listOf(R.string.info_local_data_title to R.string.info_local_data_desc,
                R.string.info_diagnostics_title to R.string.info_diagnostics_desc,
                R.string.info_direct_security_title to R.string.info_direct_security_desc,
                R.string.info_relay_security_title to R.string.info_relay_security_desc)) {
            text(B2.I4.b(title, composer), primaryTextColor, 15, composer)
            text(B2.I4.b(desc, composer), secondaryTextColor, 13, composer)
        }
        ScreenFooter(0, composer)
    } else {
        composer.S()
    }
}

/** A settings card: its content in a column on the card surface. */
fun SettingsCard(modifier: l0.o_2?, content: Function3<Any?, Any?, Any?, Any?>, composer: V.H_2, changed: Int, defaults: Int) {
    if (composer.P(changed and 1, (changed and 19) != 18)) {
        S.l_2.c(modifier ?: l0.l_2.a, B.e_2.a(16f), S.l_2.j(0xFFFFFFFFL shl 32, composer, 6), null, null, content, composer, 0)
    } else {
        composer.S()
    }
}
