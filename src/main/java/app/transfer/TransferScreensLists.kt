@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

import at.solmerel.transferly.R

// The main screen's lists (TransferScreensKt): the relay download dialog over the remote files
// that StateCollector picked (RelayDialog); its confirm runs FileDownloadHandler 0.

/**
 * The relay download dialog: the files it lists (name and size), and Receive files, which checks the
 * limits and downloads them (FileDownloadHandler 0). On mobile data above the prompt size the
 * program asks first (ProgressResultEvent), and going on downloads anyway.
 */
fun renderRelayDownload(viewModel: DialogViewModel, dialog: RelayDialog, composer: V.H_2) {
    val dismiss = { viewModel.dismissDialog(dialog); Unit }
    val download = FileDownloadHandler(0, dialog.files)
    val spec = transfer.DialogSpec(
        B2.I4.b(R.string.available_files_title, composer),
        { c, _ ->
            for (file in dialog.files) {
                EntryRow(transfer.ListEntry(file.fileId, file.name, formatBytes(file.size, c as V.H_2)), false, c as V.H_2, 0)
            }
            Unit
        },
        B2.I4.b(R.string.button_receive_files, composer),
        B2.I4.b(R.string.action_cancel, composer),
    )
    ActionDialog(spec, {
        viewModel.dismissDialog(dialog)
        val result = download.invoke(false)
        if (result is TransferCallback.AskChoice) {
            TransferManager.postMessage(ProgressResultEvent(result.bytes, { download.invoke(true) }))
        }
        Unit
    }, dismiss, composer, 0)
}
