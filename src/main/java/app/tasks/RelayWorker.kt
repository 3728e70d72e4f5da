/*
 * Runs one of six background jobs on a worker thread: relay downloads, relay uploads, a
 * nearby-discovery multicast listener, a socket watchdog, a floating action-mode launch and an
 * emoji font load. Each job takes its inputs from the three untyped constructor values by casting
 * them. Both relay jobs follow the same order: walk the files in sequence, stop at the first
 * failure or cancellation, merge the successful IDs into TransferManager.transferState only if the
 * relay session is unchanged, remove the active transfer, then post one summary message. Each
 * successful file adds a record to the shared history under TransferUtils.historyLock, which keeps
 * the newest 100 entries.
 */
package app.tasks

import at.solmerel.transferly.R
import android.view.ActionMode
import emoji.EmojiConfigFactory
import emoji.EmojiLoaderCallback
import at.solmerel.transferly.NearbyDownloadTarget
import at.solmerel.transferly.createNearbyDownloadTarget
import jobs.DismissTask
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import progress.FileProgressUpdate
import app.ui2.ActionModeCallbackWrapper
import textmenu.ActionModeHost
import textmenu.ActionModeResource
import textmenu.FileSink
import app.transfer.ActiveTransfer
import app.transfer.TransferProgressMapper
import app.transfer.DirectMarker
import app.transfer.SessionHolder
import app.transfer.FlagSupplier
import app.transfer.HexDigest
import app.transfer.NearbyDiscovery
import transfer.NoticeAction
import app.transfer.PluralString
import app.transfer.RelayClient
import app.transfer.RelayFile
import app.transfer.RelaySession
import app.transfer.RetryPolicy
import app.transfer.SharedFile
import app.transfer.TransferUtils
import app.transfer.RelayState
import app.transfer.TransferCancelledException
import app.transfer.TransferManager
import app.transfer.TransferRecord
import upload.UploadProgressUpdate
import java.io.IOException
import java.io.OutputStream
import java.net.DatagramPacket
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.MulticastSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The meaning of first, second and third depends on kind, and each job casts them on entry, so
 * passing the wrong types fails at once with a ClassCastException.
 */
class RelayWorker(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Runnable {
    // kind selects which background task this runnable performs
    override fun run() {
        // Values 0 to 4 pick specific jobs; every other value, including negative ones, runs
        // sendFiles.
        when (kind) {
            0 -> loadEmojiFont()
            1 -> startAction()
            2 -> receiveAnnounces()
            3 -> watchSocket()
            4 -> receiveFiles()
            else -> sendFiles()
        }
    }

    /**
     * Builds the emoji config, gives the caller's executor to the metadata loader, then starts
     * loading with a callback that wraps both the callback and the executor. Any throwable,
     * including a missing font provider, is reported through onLoadFailed.
     */
    private fun loadEmojiFont() {
        val fontLoader = first as EmojiFontLoader
        val callback = second as EmojiLoaderCallback
        val executor = third as ThreadPoolExecutor
        try {
            val config = EmojiConfigFactory.create(fontLoader.context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            val metadataLoader = config.loader as EmojiMetadataLoader
            // The executor field is assigned while holding the loader's own lock, so any thread
            // that reads it under the same lock sees the new value.
            synchronized(metadataLoader.lock) {
                metadataLoader.executor = executor
            }
            config.loader.load(EmojiLoadCallback(callback, executor))
        } catch (error: Throwable) {
            callback.onLoadFailed(error)
            // The executor is shut down only on this failure path; after a successful start it
            // stays with the loader and its callback.
            executor.shutdown()
        }
    }

    /**
     * Downloads each relay file in list order, with resume, retry and SHA-256 verification, and
     * collects the IDs of the files that completed.
     */
    private fun receiveFiles() {
        val files = first as List<RelayFile>
        val activeTransfer = second as ActiveTransfer
        val relaySession = third as RelaySession
        // A linked set keeps completion order and counts a repeated file ID only once.
        val successfulTransferIds = linkedSetOf<String>()
        var lastError: Throwable? = null

        for ((index, file) in files.withIndex()) {
            // Cancellation between files is stored as lastError, so the error message path below
            // runs instead of the success path.
            if (activeTransfer.cancelFlag.get()) {
                lastError = TransferCancelledException()
                break
            }
            TransferManager.updateTransfer(activeTransfer.transferId, FileProgressUpdate(index, files, file, 4))
            val context = TransferManager.app
            val isCancelled = FlagSupplier(activeTransfer, 5) as () -> Boolean
            // Catches every throwable for this file, cancellation included; a failure ends the
            // whole loop at 259.
            val result = runCatching {
                // A negative size means unknown, which skips this upfront cap; such files are
                // limited to 524288000 bytes by maxBytes while reading instead.
                if (file.size > 524288000L && file.size >= 0L) {
                    throw IllegalArgumentException("Internet Relay supports up to 500 MB per file")
                }
                if (isCancelled()) throw TransferCancelledException()
                val url = RelayClient.buildEndpoint(RelayClient.BASE_URL, "download") +
                    RelayClient.sessionQuery(relaySession) + "&id=" + RelayClient.urlEncode(file.fileId)
                val headers = RelayClient.authHeaders(relaySession)
                val maxBytes = if (file.size >= 0L) file.size else 524288000L
                val digest = MessageDigest.getInstance("SHA-256")
                // The values from here to record persist across retry attempts: the hash seen so
                // far, the bytes confirmed before the current attempt, the open output, and the
                // count of attempts that made no progress.
                var relayHash = ""
                var received = 0L
                var output: NearbyDownloadTarget? = null
                var attempt = 0
                var record: TransferRecord? = null
                try {
                    while (true) {
                        if (isCancelled()) throw TransferCancelledException()
                        val connection = URL(url).openConnection() as HttpURLConnection
                        connection.requestMethod = "GET"
                        connection.connectTimeout = 15000
                        connection.readTimeout = 60000
                        for ((key, value) in headers) {
                            connection.setRequestProperty(key, value)
                        }
                        // Resumes after the bytes already written; for example, with 4096 bytes
                        // received the header is "bytes=4096-".
                        if (received > 0L) {
                            connection.setRequestProperty("Range", "bytes=$received-")
                        }
                        // Counts bytes through this attempt; when the attempt is retried, this
                        // value becomes the next received.
                        var written = received
                        val finished = try {
                            try {
                                val responseCode = connection.responseCode
                                // Retryable status codes become an IOException so the backoff
                                // catch below handles them; any other non-2xx status throws
                                // IllegalStateException through error(), which is not retried.
                                if (responseCode in RetryPolicy.retryStatusCodes) {
                                    throw IOException("Relay HTTP $responseCode")
                                }
                                if (responseCode !in 200..299) {
                                    // The message comes from the error body's JSON "error" field
                                    // and falls back to the generic text with the status when the
                                    // body is absent, is not JSON, or has a blank field.
                                    val body = connection.errorStream?.bufferedReader()?.use { it.readText() } ?: ""
                                    val message = runCatching { JSONObject(body).optString("error") }
                                        .getOrDefault("")
                                        .ifBlank { "Relay download failed ($responseCode)" }
                                    error(message)
                                }
                                // A resumed request must return 206 with a Content-Range that
                                // starts exactly at received, such as "bytes 4096-9999/10000" for
                                // 4096 received. Any other start fails the check, and that failure
                                // is not retried.
                                if (received > 0L) {
                                    if (responseCode != 206) {
                                        // The relay ignored the range request, so start the file over
                                        output?.abort()
                                        output = null
                                        // The hash and byte count restart together with the
                                        // output, so the digest covers only the bytes in the new
                                        // file.
                                        digest.reset()
                                        written = 0L
                                    } else {
                                        val rangeStart = Regex("^bytes (\\d+)-")
                                            .find((connection.getHeaderField("Content-Range") ?: "").trim())
                                            ?.groupValues?.get(1)?.toLongOrNull()
                                        check(rangeStart != null && rangeStart == received) {
                                            "Relay resumed ${file.name} at the wrong position"
                                        }
                                    }
                                }
                                // The relay hash is taken from the first response that sends the
                                // header and is then kept for all later attempts.
                                if (relayHash.isBlank()) {
                                    relayHash = (connection.getHeaderField("X-Transferly-SHA256") ?: "").lowercase()
                                }
                                // The output is created lazily on the first usable response and
                                // reused on resumed attempts, so the resumed bytes append to the
                                // same stream.
                                val target = output
                                    ?: createNearbyDownloadTarget(context, file.name, file.mime)
                                        .also { output = it }
                                connection.inputStream.use { input ->
                                    val buffer = ByteArray(65536)
                                    var lastProgress = 0L
                                    while (true) {
                                        if (isCancelled()) throw TransferCancelledException()
                                        val read = input.read(buffer)
                                        if (read < 0) break
                                        // Zero-length reads are skipped without touching the hash
                                        // or the count.
                                        if (read == 0) continue
                                        // The check compares against the remaining allowance
                                        // instead of adding to written. For example, with maxBytes
                                        // 100 and written 90, a 20-byte read throws because 20 is
                                        // greater than 10.
                                        if (read.toLong() > maxBytes - written) {
                                            throw IllegalStateException("Relay sent more data than expected for ${file.name}")
                                        }
                                        try {
                                            target.stream.write(buffer, 0, read)
                                        } catch (error: IOException) {
                                            // Write failures are rewrapped as
                                            // IllegalStateException so the IOException catch does
                                            // not mistake a local storage error for a network
                                            // error and retry it.
                                            throw IllegalStateException(error.message ?: "Could not save ${file.name}", error)
                                        }
                                        digest.update(buffer, 0, read)
                                        written += read.toLong()
                                        val now = System.currentTimeMillis()
                                        // Progress is sent at most every 150 ms; lastProgress
                                        // starts at 0, so the first chunk of every attempt is
                                        // reported.
                                        if (now - lastProgress >= 150L) {
                                            TransferManager.updateTransfer(
                                                activeTransfer.transferId,
                                                TransferProgressMapper(file, index, files, written, file.size.coerceAtLeast(0L), 0) as (ActiveTransfer) -> ActiveTransfer
                                            )
                                            lastProgress = now
                                        }
                                    }
                                }
                                // The final update reports the last bytes that the throttle may
                                // have held back.
                                TransferManager.updateTransfer(
                                    activeTransfer.transferId,
                                    TransferProgressMapper(file, index, files, written, file.size.coerceAtLeast(0L), 0) as (ActiveTransfer) -> ActiveTransfer
                                )
                                // A stream that closes short of the known size is raised as an
                                // IOException, so it is retried as a resume from written.
                                if (file.size >= 0L && written < file.size) {
                                    throw IOException("Download of ${file.name} ended early")
                                }
                                true
                            } catch (error: IOException) {
                                // Transient failure: back off and resume from the bytes already written
                                if (isCancelled()) throw TransferCancelledException()
                                // The attempt count resets whenever this attempt wrote new bytes,
                                // so only consecutive stalled attempts count toward the limit.
                                // After three stalls, a retry that gets one byte and then fails
                                // waits delays[0] again.
                                val currentAttempt = if (written > received) 0 else attempt
                                val delays = RetryPolicy.retryDelaysMs
                                // Indexes 0 to 4 are used, so retryDelaysMs needs at least five
                                // entries; the sixth stalled failure rethrows the original
                                // IOException.
                                if (currentAttempt >= 5) throw error
                                attempt = currentAttempt + 1
                                RelayClient.waitUntil(delays[currentAttempt], isCancelled)
                                false
                            }
                        } catch (error: Throwable) {
                            connection.disconnect()
                            throw error
                        }
                        // On a retry, the connection is closed and the bytes written so far become
                        // the offset for the next Range request.
                        if (!finished) {
                            connection.disconnect()
                            received = written
                            continue
                        }

                        connection.disconnect()
                        // This is non-null because finished is true only after the target was
                        // assigned at 164.
                        val saved = output!!
                        saved.stream.flush()
                        // The exact-size check applies only to known sizes; an unknown size passes
                        // here and relies on the hash check alone.
                        require(file.size < 0L || written == file.size) { "Integrity check failed for ${file.name}" }
                        val actualHash = HexDigest.bytesToHex(digest.digest())
                        // The relay may supply the expected hash when the file entry has none
                        val expectedHash = file.sha256.ifBlank { relayHash }
                        // With no expected hash from the file entry or the relay, the check is
                        // skipped and the record's status is "Success" instead of "Verified".
                        require(expectedHash.isBlank() || actualHash == expectedHash) {
                            "Integrity check failed for ${file.name}"
                        }
                        // The output is completed only after every check passes; any earlier throw
                        // reaches 254, which aborts it.
                        saved.complete()
                        val status = if (!expectedHash.isBlank()) "Verified" else "Success"
                        val entry = TransferRecord(
                            System.currentTimeMillis(),
                            file.name,
                            "Received",
                            "Internet relay",
                            written,
                            saved.localRef,
                            file.mime,
                            "Internet Relay",
                            null,
                            status
                        )
                        // The new entry is put first and the list is cut to 100; holding
                        // historyLock across load and save keeps concurrent uploads and downloads
                        // from overwriting each other's entries.
                        synchronized(TransferUtils.historyLock) {
                            TransferUtils.saveHistory(context, (listOf(entry) + TransferUtils.loadHistory(context)).take(100))
                        }
                        record = entry
                        break
                    }
                } catch (error: Throwable) {
                    // Partial output is discarded on every failure, including cancellation, before
                    // the error goes to runCatching.
                    output?.abort()
                    throw error
                }
                record
            }
            if (result.isFailure) {
                lastError = result.exceptionOrNull()
                break
            }
            successfulTransferIds.add(file.fileId)
        }

        // Received IDs are added to downloadedIds and removed from selectedIds only when the state
        // still holds this session; otherwise the state is returned unchanged.
        TransferManager.transferState.update { state ->
            if (state.session?.id == relaySession.id) {
                val receivedIds = state.downloadedIds + successfulTransferIds
                RelayState(state.session, state.ownsSession, state.uploaded, state.remoteFiles, state.selectedIds - successfulTransferIds, receivedIds)
            } else {
                state
            }
        }
        // The transfer is removed whatever the outcome, before any message is posted.
        TransferManager.removeTransfer(activeTransfer.transferId)

        // Reloading history refreshes the published list with the entries saved before the
        // failure.
        if (lastError != null) {
            TransferManager.history.value = TransferUtils.loadHistory(TransferManager.app)
            val message = TransferUtils.errorText(R.string.error_relay_download_failed, null, lastError)
            TransferManager.postMessage(SessionHolder(message))
        } else if (successfulTransferIds.isNotEmpty()) {
            val count = successfulTransferIds.size
            TransferManager.postMessage(
                PluralString(R.plurals.relay_files_received, count, *arrayOf<Any>(successfulTransferIds.size)),
                NoticeAction(3)
            )
        } else {
            // This branch is reached only with an empty file list, because every file that does
            // not fail adds its ID to the set.
            TransferManager.dispatcher.execute(DismissTask(3))
        }
    }

    /**
     * Listens for nearby multicast packets until discovery stops, the discovery switches to a
     * different socket, or this socket closes.
     */
    private fun receiveAnnounces() {
        val discovery = first as NearbyDiscovery
        val socket = second as MulticastSocket
        val multicastAddress = third as InetAddress
        // One buffer is reused for every packet; 65535 bytes holds the largest possible UDP
        // datagram.
        val packetBuffer = ByteArray(65535)
        while (discovery.running.get() && discovery.multicastSocket === socket && !socket.isClosed) {
            val packet = DatagramPacket(packetBuffer, 65535)
            try {
                socket.receive(packet)
            } catch (error: SocketTimeoutException) {
                continue
            } catch (error: IOException) {
                // While discovery is still active, other receive errors pause for 250 ms and loop
                // again; otherwise, or on an interrupt during the pause, the listener exits.
                if (!socket.isClosed && discovery.running.get()) {
                    try {
                        Thread.sleep(250L)
                    } catch (interrupted: InterruptedException) {
                        return
                    }
                    continue
                }
                return
            }
            // Errors from parsing or handling a packet are reported through onDiscoveryError, and
            // the loop keeps running.
            val failure = runCatching {
                val json = JSONObject(String(packet.data, packet.offset, packet.length, StandardCharsets.UTF_8))
                // Only packets using this protocol, version 3, from another device ID are handled,
                // so this device's own multicast echoes are dropped.
                if (json.optString("protocol") == "transferly-nearby" && json.optInt("version") == 3 &&
                    json.optString("deviceId") != discovery.identity.deviceId
                ) {
                    when (json.optString("type")) {
                        "probe" -> {
                            val context = discovery.appContext
                            // A probe gets a reply only when the "discoverable" preference is
                            // true, which is the default when unset. The reply goes to the
                            // sender's address and port, falling back to the multicast address and
                            // the default discovery port.
                            if (context.getSharedPreferences("nearby_settings", 0).getBoolean("discoverable", true)) {
                                val payload = discovery.buildMessage("announce").toString().toByteArray(StandardCharsets.UTF_8)
                                discovery.sendPacket(
                                    payload,
                                    packet.address ?: multicastAddress,
                                    packet.port.takeIf { it > 0 } ?: at.solmerel.transferly.NEARBY_DISCOVERY_PORT
                                )
                            }
                        }
                        "announce" -> {
                            val host = packet.address?.hostAddress ?: ""
                            // Announces that parseDevice rejects are ignored; each parsed device
                            // increments retryCount before it is passed to onPeerDiscovered.
                            NearbyDiscovery.parseDevice(json, host)?.let { device ->
                                discovery.retryCount.incrementAndGet()
                                discovery.onPeerDiscovered(device)
                            }
                        }
                    }
                }
            }.exceptionOrNull()
            if (failure != null) {
                discovery.onDiscoveryError("Nearby discovery packet ignored: " + (failure.message ?: "invalid data"))
            }
        }
    }

    /**
     * Polls every 200 ms until finished is set. If shouldStop returns true first, the socket is
     * closed, which makes any blocking read or write on it throw.
     */
    private fun watchSocket() {
        val finished = first as AtomicBoolean
        val shouldStop = second as () -> Boolean
        val socket = third as Socket
        while (!finished.get()) {
            if (shouldStop()) {
                runCatching { socket.close() }
                break
            }
            try {
                Thread.sleep(200L)
            } catch (interrupted: InterruptedException) {
                // An interrupt ends the watchdog without closing the socket.
                break
            }
        }
    }

    private fun startAction() {
        val host = first as ActionModeHost
        val destination = second as FileSink
        val resource = third as ActionModeResource
        // Opens a floating action mode on the host's view and stores the returned mode on the host
        // even when it is null.
        val mode = host.view.startActionMode(ActionModeCallbackWrapper(destination), ActionMode.TYPE_FLOATING)
        host.actionMode = mode
        if (mode == null) {
            // When no action mode was created, the resource is closed here.
            resource.close()
        }
    }

    /**
     * Uploads each file in order through RelayClient.uploadFile, recording each success in
     * history; the first failure records the file as unsent and stops the loop.
     */
    private fun sendFiles() {
        val files = first as ArrayList<SharedFile>
        val activeTransfer = second as ActiveTransfer
        val relaySession = third as RelaySession
        val successfulTransferIds = linkedSetOf<String>()
        var lastError: Throwable? = null

        for ((index, file) in files.withIndex()) {
            if (activeTransfer.cancelFlag.get()) {
                lastError = TransferCancelledException()
                break
            }
            TransferManager.updateTransfer(activeTransfer.transferId, FileProgressUpdate(index, files, file, 3))
            val context = TransferManager.app
            val uploadResult = RelayClient.uploadFile(
                context,
                relaySession,
                file,
                TransferManager.getUserAgent(),
                FlagSupplier(activeTransfer, 4) as () -> Boolean,
                UploadProgressUpdate(activeTransfer, file, index, files)
            )
            if (uploadResult.isSuccess) {
                // The URI string serves as the file's ID both in the success set and in
                // state.uploaded.
                successfulTransferIds.add(file.uri.toString())
                val historyContext = TransferManager.app
                val record = TransferRecord(
                    System.currentTimeMillis(),
                    file.name,
                    "Sent",
                    "Internet relay",
                    file.size,
                    file.uri.toString(),
                    file.mime,
                    "Internet Relay",
                    null,
                    "Success"
                )
                synchronized(TransferUtils.historyLock) {
                    TransferUtils.saveHistory(historyContext, (listOf(record) + TransferUtils.loadHistory(historyContext)).take(100))
                }
                continue
            }
            val error = uploadResult.exceptionOrNull()
            lastError = error
            // Only the failed file is passed to recordUnsentFiles; later files in the list are not
            // recorded by this call.
            if (error != null) {
                TransferManager.recordUnsentFiles(
                    listOf(file),
                    "Internet relay",
                    null,
                    "Internet Relay",
                    System.currentTimeMillis() - 1L,
                    error
                )
            }
            break
        }

        // Uploaded URIs are merged into state.uploaded only when the state still holds this
        // session.
        TransferManager.transferState.update { state ->
            if (state.session?.id == relaySession.id) {
                RelayState(state.session, state.ownsSession, state.uploaded + successfulTransferIds, state.remoteFiles, state.selectedIds, state.downloadedIds)
            } else {
                state
            }
        }
        TransferManager.removeTransfer(activeTransfer.transferId)

        // Unlike receiveFiles, when there is no error and nothing succeeded, no message or dismiss
        // task is posted.
        if (lastError != null) {
            TransferManager.history.value = TransferUtils.loadHistory(TransferManager.app)
            val message = TransferUtils.errorText(R.string.error_relay_upload_failed, null, lastError)
            TransferManager.postMessage(SessionHolder(message))
        } else if (successfulTransferIds.isNotEmpty()) {
            val count = successfulTransferIds.size
            TransferManager.postMessage(
                PluralString(R.plurals.relay_files_uploaded, count, *arrayOf<Any>(successfulTransferIds.size)),
                NoticeAction(1)
            )
        }
    }
}
