@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

import A.MultiTask
import at.solmerel.transferly.R

// The offers that reach the open main screen (TransferScreensKt), each as a dialog over the
// screen: the Bluetooth offer the relay announced (TransferManager.relayTarget, set by
// StartupEffect's offer listener, PeerActionLambda 24) with its summary (OfferCardLambda 0), and
// the incoming Nearby Connections request (TransferManager.pendingDevice, PeerActionLambda 28)
// with its details (OfferCardLambda 1, PageDetailsContent, ActionRowContent).

/**
 * The Bluetooth offer the screen holds, if any, through OfferActionLambda 0 (renderStorageBar).
 * Accept receives it over the relay (TransferManager.acceptBluetoothOffer); Decline is MultiTask 19
 * (clears the offer, declines it on the relay). On mobile data above the prompt size (the relay's
 * own check, uploadRelay) the summary also shows the total.
 */
fun renderOffers(composer: V.H_2) {
    (TransferManager.pendingDevice.value as IncomingRequest?)?.let { renderIncomingRequest(it, composer) }
    val offer = TransferManager.relayTarget.value as BluetoothRelayOffer? ?: return
    val onMobileData = TransferManager.uploadRelay(listOf(offer.totalBytes), false) != null
    val accept = { TransferManager.acceptBluetoothOffer(offer); Unit }
    OfferActionLambda(offer, onMobileData, accept, MultiTask(offer), 0).invoke(composer, 0)
}

/**
 * The incoming Nearby Connections request: who sends (PageDetailsContent 2), the security code and
 * files (OfferCardLambda 1, with the total under the same mobile-data check as an offer), Decline
 * (MultiTask 17) and Accept (PageDetailsContent 1: RequestClickAction).
 */
fun renderIncomingRequest(request: IncomingRequest, composer: V.H_2) {
    val onMobileData = TransferManager.uploadRelay(listOf(request.totalBytes), false) != null
    renderDialog(l0.l_2.a, f0.e_2(-1321, true, { _: Any?, c: Any?, _: Any? ->
        val composer2 = c as V.H_2
        PageDetailsContent(request, 2).invoke(composer2, 0)
        OfferCardLambda(request, onMobileData, request.totalBytes, 1).invoke(composer2, 0)
        S.l_2.i(MultiTask(request), l0.l_2.a, true, null, null, null,
            f0.e_2(-1322, false, TransferUtils.LabelText(R.string.action_decline)), composer2, 0, 0)
        PageDetailsContent(request).invoke(composer2, 0)
        Unit
    }), composer, 0)
}

/** The Bluetooth offer's dialog: who offers, its summary (OfferCardLambda 0), Decline and Accept. */
fun renderStorageBar(offer: BluetoothRelayOffer, showTotal: Boolean, onAccept: Function0<Any?>, onDecline: Function0<Any?>, composer: V.H_2, changed: Int) {
    val spec = transfer.DialogSpec(
        B2.I4.c(R.string.request_from_sender, arrayOf(offer.senderAlias), composer),
        f0.j_2.d(-1320, OfferCardLambda(offer, showTotal, offer.totalBytes, 0), composer),
        B2.I4.b(R.string.action_accept, composer),
        B2.I4.b(R.string.action_decline, composer),
    )
    ActionDialog(spec, onAccept, onDecline, composer, 0)
}

/** A line under a heading that stands out (the incoming request's security code): bold, larger. */
fun renderSubheading(text: String, composer: V.H_2, changed: Int) {
    S.z1_2.b(text, null, durationXl, B2.w5.b(22f), a1.k_2.i, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0)
}
