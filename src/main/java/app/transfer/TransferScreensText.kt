@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

import at.solmerel.transferly.R

// Sending text to a nearby device (TransferScreensKt): a device's Text button (RecordDispatcher 2)
// holds PeerItem; its dialog has the text field (DualTextRow 1) and the Send button (TransferContent
// 3: DirectWifiTask 2 sends the text over Wi-Fi, ActionContent 1 its Send/Sending label). Also the
// option card (ScreenContentLambda 0) and the filter header (ActionContent 0) those files call.

/**
 * The text dialog for the peer: the text field, Send (enabled once there is text and no send
 * runs; a finished send closes the dialog) and Close.
 */
fun renderTextDialog(viewModel: DialogViewModel, dialog: PeerItem, composer: V.H_2) {
    val context = composer.context
    // Text shared into the app (PendingSendCoroutine puts it in offerState) is the field's start.
    val text = remembered(composer) { V.a0_2(viewModel.offerFlow.value as? String ?: "") } as V.a0_2
    val sending = remembered(composer) { V.a0_2(false) } as V.a0_2
    val dismiss = { viewModel.dismissDialog(dialog); Unit }
    val handler = android.os.Handler(android.os.Looper.getMainLooper())
    renderDialog(l0.l_2.a, f0.e_2(-1501, true, { _: Any?, c: Any?, _: Any? ->
        val composer2 = c as V.H_2
        S.z1_2.b(B2.I4.b(R.string.label_text, composer2), null, headingColor, B2.w5.b(18), a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138)
        S.z1_2.b(dialog.peer.alias, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138)
        DualTextRow(text, sending, 1).invoke(composer2, 0)
        TransferContent(sending, text, dialog.peer, context, context.resources, handler, dismiss).invoke(composer2, 0)
        S.l_2.i(dismiss, l0.l_2.a, true, null, null, null, TransferUtils.closeLabel, composer2, 0, 0)
        Unit
    }), composer, 0)
}

/** A selectable card: its content, clicked through onClick while enabled. */
fun optionCard(enabled: Boolean, onClick: Function0<Any?>, content: Function2<Any?, Any?, Any?>, composer: V.H_2, changed: Int) {
    S.k1_2.a(p.z_2.i(v.o0_2.a, enabled, null, onClick, 14), B.e_2.a(16f), cardColor(), 0L, 0f, 0f, null, content, composer, 0, 0)
}

/** A list's filter header: the current filter; onFilter takes a new one. */
fun renderFilterHeader(filter: Any?, onFilter: Function1<Any?, Any?>, composer: V.H_2, changed: Int) {
    S.z1_2.b(filter?.toString() ?: "", null, secondaryTextColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
}
