@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.provider.OpenableColumns
import android.text.format.DateUtils
import java.util.concurrent.ExecutorService

// The transfers part of the main screen (TransferScreensKt): the shared-files tab with the
// transfer history, the history card, the progress line, file icons, section titles, and retry.

/**
 * The shared-files tab (SharePanelContent, tab 1): a lazy column of the transfer history, one card
 * per record (ListItemContent → renderTransferItem). Opening a record goes to onOpen, the card's
 * long press asks to delete it (onDelete), a failed send offers Retry (onRetry), a click opens the
 * record's actions (onActions).
 */
fun SharedFilesTabContent(
    records: List<*>,
    sharedFiles: List<*>,
    hasRelaySession: Boolean,
    relayFiles: List<*>,
    selectedIds: Set<*>,
    downloadedIds: Set<*>,
    enabled: Boolean,
    onToggleRemote: Function1<Any?, Any?>,
    onSelectAllRemote: Function0<Any?>,
    onClearRemoteSelection: Function0<Any?>,
    onDownloadSelected: Function0<Any?>,
    onDownloadAll: Function0<Any?>,
    onFirstConstant: Function0<Any?>,
    onRemoveSharedFile: Function1<Any?, Any?>,
    onSecondConstant: Function0<Any?>,
    onPickFiles: Function0<Any?>,
    onOpen: Function1<Any?, Any?>,
    onDelete: Function1<Any?, Any?>,
    onRetry: Function1<Any?, Any?>,
    onActions: Function1<Any?, Any?>,
    composer: V.H_2,
    changed: Int,
) {
    val entries = ArrayList<Any>()
    for (record in records) {
        entries.add(Pair(TransferUtils.recordKey(record as TransferRecord), record))
    }
    // LazyColumn { itemsIndexed(entries) { ... } }: every row is composed.
    val row = ListItemContent(entries, onOpen, onDelete, onRetry, onActions)
    for (index in entries.indices) {
        row.invoke(x.c_2.a, index, composer, 0)
    }
    // The relay session's remote files to pick and receive (ChatListItemContent 0 → 1: one checkbox
    // card per file, ScreenContent3 1): a tick toggles the file, Select all / Clear, Receive files
    // takes the selected ones, the second button all of them.
    if (hasRelaySession && relayFiles.isNotEmpty()) {
        ChatListItemContent(
            relayFiles, selectedIds, enabled, onDownloadSelected, onDownloadAll, onFirstConstant,
            onSelectAllRemote, onClearRemoteSelection, downloadedIds, onToggleRemote, 0,
        ).invoke(x.c_2.a, composer, 0)
    }
    // The files picked to send: the "Ready to send" card (PeerListContent3 0 → 1): how many, the
    // files when it is opened (FileRowItem 14), each one's remove button (onRemoveSharedFile).
    if (sharedFiles.isNotEmpty()) {
        PeerListContent3(sharedFiles, onSecondConstant, V.a0_2(false), onRemoveSharedFile, 0).invoke(x.c_2.a, composer, 0)
    }
    // The files to share: one row per file (FileDownloadHandler 1 → RemoteFileItem 1).
    if (sharedFiles.isNotEmpty()) lazyColumn(FileDownloadHandler(1, sharedFiles), composer)
}

/**
 * One history record as a swipe-to-dismiss card (SwipeDismissContent → CardContent2): the newest
 * record is marked, a received file shows that it can be opened, a failed or cancelled send shows
 * Retry. A swipe asks to delete the record (onDelete), a long press opens its actions (onActions),
 * a click opens a received file (onOpen, ActionRunner3 1: not right after a swipe).
 */
fun renderTransferItem(
    record: TransferRecord,
    onOpen: Function1<Any?, Any?>,
    onDelete: Function1<Any?, Any?>,
    onRetry: Function1<Any?, Any?>,
    onActions: Function1<Any?, Any?>,
    composer: V.H_2,
    changed: Int,
) {
    val sent = TransferUtils.isSent(record)
    val latest = TransferManager.history.value.firstOrNull() == record
    val failed = record.status == "Failed" || record.status == "Cancelled"
    val canOpen = !sent && record.localRef != null
    val time = DateUtils.getRelativeTimeSpanString(record.timestamp).toString()
    // When the swipe last changed: a click within 650 ms of it opens nothing.
    val dismissClock = V.i0_2(0L)
    val dismissState = S.o1_2(S.p1_2.Settled, { value ->
        dismissClock.h(android.os.SystemClock.elapsedRealtime())
        if (value != S.p1_2.Settled) onDelete.invoke(record)
        // The card stays until the delete dialog is confirmed.
        false
    })
    SwipeDismissContent(
        onActions, record, canOpen, dismissState, dismissClock, onOpen, latest, borderColor(), B.e_2.a(14f),
        sent, failed, null, time, false, onRetry,
    ).invoke(v.m0_2.a, composer, 0)
}

/** The progress line under a running transfer: bytes done of the total. */
fun renderProgress(progress: NearbyProgress, composer: V.H_2, changed: Int) {
    val done = formatBytes(progress.transferredBytes, composer)
    val total = formatBytes(progress.totalBytes, composer)
    S.z1_2.b(
        "$done / $total",
        null, durationSmall, B2.w5.b(11f), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0,
    )
}

/**
 * Retry of a history record: its file goes back into the files to share (TransferManager.files),
 * read on the executor (name, type, size from the content resolver), so it can be sent again.
 * A record without a file, or a file that can no longer be read, shows that it is missing.
 */
fun retryTransfer(
    executor: ExecutorService,
    host: DialogViewModel,
    handler: Handler,
    context: Context,
    status: V.a0_2,
    files: V.Z0_2,
    record: TransferRecord,
) {
    val localRef = record.localRef
    if (localRef.isNullOrBlank()) {
        showMessage(host, at.solmerel.transferly.R.string.error_file_missing)
        return
    }
    executor.execute {
        val file = try {
            loadSharedFile(context, Uri.parse(localRef), record)
        } catch (e: Exception) {
            null
        }
        handler.post {
            if (file == null) {
                showMessage(host, at.solmerel.transferly.R.string.error_file_missing)
            } else {
                val current = TransferManager.files.value
                if (current.none { it.uri == file.uri }) {
                    TransferManager.setFiles(current + file)
                }
            }
        }
    }
}

/** A history record's file as a file to share, or null when it cannot be opened any more. */
private fun loadSharedFile(context: Context, uri: Uri, record: TransferRecord): SharedFile? {
    if (uri.scheme == "file" || uri.scheme == null) {
        val file = java.io.File(uri.path ?: return null)
        if (!file.canRead()) return null
        return SharedFile(Uri.fromFile(file), file.name, record.mime, file.length(), "")
    }
    val resolver = context.contentResolver
    var name: String? = record.name
    var size = record.size
    resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        if (!cursor.moveToFirst()) return null
        val nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE)
        if (nameColumn >= 0 && !cursor.isNull(nameColumn)) name = cursor.getString(nameColumn)
        if (sizeColumn >= 0 && !cursor.isNull(sizeColumn)) size = cursor.getLong(sizeColumn)
    } ?: return null
    return SharedFile(uri, name, resolver.getType(uri) ?: record.mime, size, "")
}

/** The icon of a file (history card, file rows): a file icon in the given tint. */
fun renderFileIcon(mime: String?, tint: Long, modifier: l0.o_2, composer: V.H_2, changed: Int) {
    S.a0_2.b(fileIcon(), mime, modifier, tint, composer, 0, 0)
}

private var fileIconVector: y0.f? = null

/** Icons.Outlined.InsertDriveFile, built once. Nothing is drawn, so it has no path. */
@Synchronized
private fun fileIcon(): y0.f =
    fileIconVector ?: y0.e_2("Outlined.InsertDriveFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b()
        .also { fileIconVector = it }

/** A section's title (the cards' headings): one line of bold text. */
fun renderSectionHeader(title: String, composer: V.H_2, changed: Int) {
    S.z1_2.b(title, null, durationXl, B2.w5.b(15f), a1.k_2.i, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0)
}
