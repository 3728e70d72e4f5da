@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

import at.solmerel.transferly.R

// The dialogs of the main screen: the dialog the view model holds (DialogViewModel.dialogState,
// set by the screen's handlers) is shown over the screen through ActionDialog, with the bodies of
// C.v_2 (record row, route entries, peer send summary) and SettingsContentLambda.

private fun dialogText(text: String, color: Long, composer: V.H_2) {
    S.z1_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
}

private fun dialogButton(label: String, onClick: Function0<Any?>, composer: V.H_2) {
    S.l_2.i(onClick, l0.l_2.a, true, null, null, null, f0.e_2(-1301, true, { _: Any?, c: Any?, _: Any? ->
        dialogText(label, durationFast, c as V.H_2)
        Unit
    }), composer, 0, 0)
}

/** A dialog: the spec's title and body, then its dismiss and confirm buttons. */
fun ActionDialog(spec: transfer.DialogSpec, onConfirm: Function0<Any?>, onDismiss: Function0<Any?>, composer: V.H_2, changed: Int) {
    renderDialog(l0.l_2.a, f0.e_2(-1302, true, { _: Any?, c: Any?, _: Any? ->
        val composer2 = c as V.H_2
        S.z1_2.b(spec.title, null, headingColor, B2.w5.b(18), a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138)
        spec.body?.invoke(composer2, 0)
        dialogButton(spec.dismissLabel, onDismiss, composer2)
        dialogButton(spec.confirmLabel, onConfirm, composer2)
        Unit
    }), composer, 0)
}

/** A row of a dialog's entry list: the entry's title and its second line when there is one. */
fun EntryRow(entry: transfer.ListEntry, selectable: Boolean, composer: V.H_2, changed: Int) {
    S.z1_2.b(entry.title, null, durationXl, 0L, a1.k_2.h, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262138)
    if (!entry.detail.isNullOrEmpty()) {
        dialogText(entry.detail, durationSmall, composer)
    }
}

/** The routes a peer can be reached over, for its route dialog. */
private fun routeEntries(resources: android.content.res.Resources, peer: NearbyPeer): ArrayList<transfer.ListEntry> {
    val routes = ArrayList<transfer.ListEntry>()
    if (peer.isReachableByIp) routes.add(transfer.ListEntry(getMediumKey(ConnectionType.DIRECT_WIFI), getMediumName(resources, ConnectionType.DIRECT_WIFI), peer.ip))
    if (peer.isAndroidDirectCapable) routes.add(transfer.ListEntry(getMediumKey(ConnectionType.DIRECT_NEARBY), getMediumName(resources, ConnectionType.DIRECT_NEARBY), null))
    routes.add(transfer.ListEntry(getMediumKey(ConnectionType.INTERNET), getMediumName(resources, ConnectionType.INTERNET), null))
    return routes
}

/**
 * The dialog the view model holds, over the main screen. Its handlers reach the program: deleting
 * a history record runs ActionRunner3 0 (TaskRunnable 8), the route dialog writes the peer's route into
 * routeOverrides (and sends when it was opened to send), joining by code and PIN goes through
 * C.v_2 kind 5 to the relay, and a confirmation runs its action. Every dialog's dismiss clears it.
 */
fun renderCurrentDialog(viewModel: DialogViewModel, routeOverrides: V.a0_2, composer: V.H_2) {
    val dialog = viewModel.dialogState.value as? PeerListItem ?: return
    val context = composer.context
    val resources = context.resources
    val dismiss = { viewModel.dismissDialog(dialog); Unit }
    val cancel = B2.I4.b(R.string.action_cancel, composer)
    when (dialog) {
        is HistoryDelete -> {
            val label = StyledText(ResourceText(R.string.action_remove_history), dialog.record)
            // A received file still there goes with its record (ActionRunner3 0 → TransferFileDeleter 0).
            val withFile = TransferUtils.isReceived(dialog.record) && checkFileAccess(context, dialog.record) == PermissionState.AVAILABLE
            val spec = transfer.DialogSpec(
                B2.I4.b(R.string.action_remove_history, composer),
                C.v_2(6, label, resources, dialog.record),
                B2.I4.b(if (withFile) R.string.action_delete_downloaded_file else R.string.button_delete, composer),
                cancel,
            )
            ActionDialog(spec, ActionRunner3(viewModel, dialog, context, withFile, dialog.record), dismiss, composer, 0)
        }
        is PeerRoute -> {
            val peer = dialog.peer
            val onSelect = { entry: Any? ->
                @Suppress("UNCHECKED_CAST")
                val overrides = routeOverrides.value as Map<String, String>
                routeOverrides.value = overrides + (peer.peerKey to (entry as transfer.ListEntry).key)
                viewModel.dismissDialog(dialog)
                if (dialog.sendNow) selectDevice(viewModel, routeOverrides, TransferManager, peer)
                Unit
            }
            val files = TransferManager.files.value
            val spec = transfer.DialogSpec(
                B2.I4.b(R.string.connection_routes, composer),
                { c, _ ->
                    if (files.isNotEmpty()) {
                        C.v_2(4, peer, files, { p: Any? -> getMediumName(resources, resolveMedium(routeOverrides, p as NearbyPeer)) }).invoke(c, 0)
                    }
                    C.v_2(3, routeEntries(resources, peer), null, onSelect).invoke(c, 0)
                    Unit
                },
                B2.I4.b(R.string.action_done, composer),
                cancel,
            )
            ActionDialog(spec, dismiss, dismiss, composer, 0)
        }
        is ThirdDialog -> {
            // The code and PIN the two fields (DualTextRow 0) hold.
            val code = remembered(composer) { V.a0_2("") } as V.a0_2
            val pin = remembered(composer) { V.a0_2("") } as V.a0_2
            val handler = android.os.Handler(android.os.Looper.getMainLooper())
            val submit = C.v_2(handler, viewModel, dialog)
            // "Scan transfer QR code" (ButtonContentLambda 23): StartupAction closes the dialog,
            // installs the code scanner if needed and joins the scanned session.
            val scan = StartupAction(viewModel, dialog, context, TransferManager.isActive(), resources, remembered(composer) { V.a0_2(false) } as V.a0_2, handler)
            val spec = transfer.DialogSpec(
                B2.I4.b(R.string.join_internet_transfer_title, composer),
                { c, _ ->
                    DualTextRow(code, pin, 0).invoke(c, 0)
                    S.l_2.b(scan, l0.l_2.a, true, null, null, null, null, null, f0.e_2(-1303, true, ButtonContentLambda(23)), c as V.H_2, 0, 0)
                    Unit
                },
                B2.I4.b(R.string.button_connect, composer),
                cancel,
            )
            ActionDialog(spec, { submit.invoke(code.value as String, pin.value as String) }, dismiss, composer, 0)
        }
        is FallbackRelay -> {
            val spec = transfer.DialogSpec(
                B2.I4.b(R.string.action_use_internet, composer),
                SettingsContentLambda(dialog, 0),
                B2.I4.b(R.string.action_close, composer),
                cancel,
            )
            ActionDialog(spec, dismiss, dismiss, composer, 0)
        }
        is TimedContent -> {
            val spec = transfer.DialogSpec(
                B2.I4.b(R.string.action_continue, composer),
                SettingsContentLambda(dialog, 1),
                B2.I4.b(R.string.action_continue, composer),
                cancel,
            )
            ActionDialog(spec, { viewModel.dismissDialog(dialog); dialog.content.invoke() }, dismiss, composer, 0)
        }
        is ConfirmationDialog -> {
            val spec = transfer.DialogSpec(B2.I4.b(R.string.action_continue, composer), null, B2.I4.b(R.string.action_ok, composer), cancel)
            ActionDialog(spec, { viewModel.dismissDialog(dialog); dialog.onConfirm.invoke() }, dismiss, composer, 0)
        }
        is RelayDialog -> renderRelayDownload(viewModel, dialog, composer)
        is HistoryActions -> renderHistoryActions(viewModel, dialog, composer)
        is SecondDialog -> renderRenameDialog(viewModel, dialog, composer)
        is PeerItem -> renderTextDialog(viewModel, dialog, composer)
        else -> Unit
    }
}
