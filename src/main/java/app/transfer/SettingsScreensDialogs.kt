@file:JvmName("SettingsScreensKt")
@file:JvmMultifileClass

package app.transfer

import at.solmerel.transferly.R

// Buttons of the main screen's dialogs (C.v_2 kinds 7 and 8).

/** An action button with its icon above its label. */
fun IconAction(icon: y0.f, text: String, onClick: Function0<Any?>, composer: V.H_2, changed: Int) {
    renderLabeledIcon(text, icon, l0.l_2.a, onClick, composer, 0)
}

/** A history record's actions: retry the transfer, delete the downloaded file, remove it from the history. */
fun ActionButtons(retry: Function0<Any?>, deleteFile: Function0<Any?>, removeFromHistory: Function0<Any?>, composer: V.H_2, changed: Int) {
    for ((label, onClick) in listOf(
        R.string.action_retry_transfer to retry,
        R.string.action_delete_downloaded_file to deleteFile,
        R.string.action_remove_history to removeFromHistory,
    )) {
        val text = B2.I4.b(label, composer)
        S.l_2.i(onClick, l0.l_2.a, true, null, null, null, f0.e_2(-1303, true, { _: Any?, c: Any?, _: Any? ->
            S.z1_2.b(text, null, durationFast, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as V.H_2, 0, 0, 262138)
            Unit
        }), composer, 0, 0)
    }
}
