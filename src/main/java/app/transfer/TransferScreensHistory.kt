@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

// The history part of the main screen (TransferScreensKt): a record's actions dialog
// (HistoryActions, body TransferItemContent) and what it needs.

/**
 * Whether a record's file is still there: a "file-path:" file that exists, or a content reference
 * the resolver can open. A reference that is gone is MISSING; one the app may no longer read is
 * NO_ACCESS.
 */
fun checkFileAccess(context: Context, record: TransferRecord): PermissionState {
    val localRef = record.localRef
    if (localRef.isNullOrBlank()) return PermissionState.MISSING
    if (localRef.startsWith("file-path:")) {
        return if (File(localRef.removePrefix("file-path:")).exists()) PermissionState.AVAILABLE else PermissionState.MISSING
    }
    return try {
        context.contentResolver.openFileDescriptor(Uri.parse(localRef), "r")?.close() ?: return PermissionState.MISSING
        PermissionState.AVAILABLE
    } catch (e: FileNotFoundException) {
        PermissionState.MISSING
    } catch (e: SecurityException) {
        PermissionState.NO_ACCESS
    }
}

/** A record's route ("Wi-Fi", "Internet", ...) in the app's language. */
fun formatRoute(route: String?, composer: V.H_2): String = localizeMedium(route ?: "", composer)

/**
 * A history record's actions dialog (HistoryActions, opened by the card's long press): its name,
 * then TransferItemContent's entries (open the file, open Downloads, delete the downloaded file,
 * retry a failed send, remove from history) and Close.
 */
fun renderHistoryActions(viewModel: DialogViewModel, dialog: HistoryActions, composer: V.H_2) {
    val record = dialog.record
    val context = composer.context
    val received = TransferUtils.isReceived(record) && record.localRef != null
    val body = TransferItemContent(
        record, received, viewModel, dialog, context, context.resources, received,
        TransferManager.ioExecutor, android.os.Handler(android.os.Looper.getMainLooper()),
        V.a0_2(""), V.a0_2(TransferManager.getFilesFlow().value),
    )
    val close = { viewModel.dismissDialog(dialog); Unit }
    renderDialog(l0.l_2.a, f0.e_2(-1320, true, { _: Any?, c: Any?, _: Any? ->
        val composer2 = c as V.H_2
        renderSectionHeader(record.name, composer2, 0)
        body.invoke(composer2, 0)
        S.l_2.i(close, l0.l_2.a, true, null, null, null, TransferUtils.closeLabel, composer2, 0, 0)
        Unit
    }), composer, 0)
}

/**
 * The device-name dialog (SecondDialog, opened by the devices tab's name row): one field of at most
 * 40 characters (StateSetter 4); Save (TransferStartEffect: its button runs ReceiveStartLambda 1)
 * stores the name, then announces it on the local network and restarts Nearby advertising and
 * discovery under it.
 */
fun renderRenameDialog(viewModel: DialogViewModel, dialog: PeerListItem, composer: V.H_2) {
    val context = composer.context
    val discovery = (context as? at.solmerel.transferly.MainActivity)?.discovery ?: return
    val shown = remembered(composer) { V.a0_2(TransferUtils.loadDisplayName(context)) } as V.a0_2
    val pending = remembered(composer) { V.a0_2(shown.value) } as V.a0_2
    val label = f0.e_2(-1321, false, TransferUtils.FieldText(at.solmerel.transferly.R.string.device_name))
    val field = { c: Any?, _: Any? ->
        S.G0_2.a(pending.value as String, app.ui.StateSetter(4, pending), v.o0_2.a, true, null, label, null, null, null, null, null, true, 1, 1,
            null, null, c as V.H_2, 0, 0, 0)
        Unit
    }
    val spec = transfer.DialogSpec(
        B2.I4.b(at.solmerel.transferly.R.string.device_name, composer),
        field,
        B2.I4.b(at.solmerel.transferly.R.string.action_save, composer),
        B2.I4.b(at.solmerel.transferly.R.string.action_cancel, composer),
    )
    val save = TransferStartEffect(pending, shown, V.i0_2(0L), TransferManager.getDirectNearby(), discovery, viewModel, dialog, context)
    renderDialog(l0.l_2.a, f0.e_2(-1322, true, { _: Any?, c: Any?, _: Any? ->
        val composer2 = c as V.H_2
        S.z1_2.b(spec.title, null, headingColor, B2.w5.b(18), a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138)
        field.invoke(composer2, 0)
        S.l_2.i({ viewModel.dismissDialog(dialog); Unit }, l0.l_2.a, true, null, null, null, TransferUtils.closeLabel, composer2, 0, 0)
        save.invoke(composer2, 0)
        Unit
    }), composer, 0)
}
