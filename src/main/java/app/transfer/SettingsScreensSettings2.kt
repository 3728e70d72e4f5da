@file:JvmName("SettingsScreensKt")
@file:JvmMultifileClass

package app.transfer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

// The permissions page's rows (the first commit's SettingsCardContent/SettingsCardContent2 call
// them), in compiled form over the Compose stand-ins.

/**
 * A permission row: its icon, title and state; a tap on the row shows its details ([onInfo]), the
 * action asks for the permission or, when granted, opens the app's system settings ([onClick]).
 */
fun SettingsToggleRow(icon: y0.f, title: String, granted: Boolean, onInfo: Function0<Any?>, onClick: Function0<Any?>, composer: V.H_2, changed: Int) {
    S.a0_2.b(icon, null, l0.l_2.a, accentColor, composer, 48, 0)
    S.z1_2.b(title, null, primaryTextColor, B2.w5.b(16f), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 262130)
    val label = if (granted) at.solmerel.transferly.R.string.open_settings else at.solmerel.transferly.R.string.button_allow
    S.l_2.i(onClick, l0.l_2.a, true, null, null, null, f0.e_2(-1324, false, TransferUtils.LabelText(label)), composer, 0, 0)
}

/** This app's page in the system settings. */
fun openAppSettings(context: Context) {
    context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Read by ToggleValueAction (the FAQ's open question) before it toggles; it does not use it. */
const val useCustomPalette: Boolean = false

/** A heading with its icon (TransferCard's recomposition kind calls it). */
fun IconHeading(icon: y0.f, label: String, composer: V.H_2, changed: Int) {
    S.a0_2.b(icon, null, l0.l_2.a, accentColor, composer, 48, 0)
    S.z1_2.b(label, null, primaryTextColor, B2.w5.b(16f), a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262130)
}

/** A settings row with its icon and title, opening [onClick] (SettingsCardContent3's row). */
fun SettingsRow(icon: y0.f, title: String, onClick: Function0<Any?>, composer: V.H_2, changed: Int) {
    S.a0_2.b(icon, null, l0.l_2.a, accentColor, composer, 48, 0)
    S.z1_2.b(title, null, primaryTextColor, B2.w5.b(15f), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262130)
}
