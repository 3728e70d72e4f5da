/*
 * Moves files between Android devices through the Nearby Connections API in point-to-point mode,
 * with no shared network. Discovery reports endpoints as peers. A connection this device requests
 * is accepted automatically, while a connection from another device goes to onIncoming with
 * one-shot accept and reject closures. Each file travels as a JSON metadata bytes payload and then
 * a file payload. The receiver pairs the two by payload id and writes the file only after both
 * have arrived, checking its size and SHA-256 first. sendFiles blocks on Tasks.await and on
 * CountDownLatches that the callbacks release, so it only works from a background thread.
 */
package at.solmerel.transferly

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.nearby.Nearby
import com.google.android.gms.nearby.connection.AdvertisingOptions
import com.google.android.gms.nearby.connection.ConnectionInfo
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback
import com.google.android.gms.nearby.connection.ConnectionResolution
import com.google.android.gms.nearby.connection.ConnectionsStatusCodes
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo
import com.google.android.gms.nearby.connection.DiscoveryOptions
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback
import com.google.android.gms.nearby.connection.Payload
import com.google.android.gms.nearby.connection.PayloadCallback
import com.google.android.gms.nearby.connection.PayloadTransferUpdate
import com.google.android.gms.nearby.connection.Strategy
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps one ConnectionsClient for the application context and reports everything through the
 * constructor callbacks. The callbacks run on whatever thread the client or ioExecutor uses, so
 * callers must do their own thread switching.
 */
class AndroidDirectNearby(
    context: Context,
    private val localAlias: () -> String,
    private val onPeer: (NearbyPeer) -> Unit,
    private val onPeerLost: (String) -> Unit,
    private val onIncoming: (DirectNearbyIncomingRequest) -> Unit,
    private val onProgress: (NearbyProgress) -> Unit,
    private val onCompleted: (String) -> Unit,
    private val onError: (String) -> Unit = {},
) {
    private val appContext = context.applicationContext
    private val client = Nearby.getConnectionsClient(appContext)
    private val running = AtomicBoolean(false)
    // Remembered start modes; ensureRunning and restart use them as defaults, so a bare call
    // repeats the last requested combination.
    @Volatile private var advertiseRequested = true
    @Volatile private var scanRequested = true
    // These record what actually started, not what was requested; startBlocking uses them to skip
    // starting twice and to know what to stop.
    @Volatile private var advertising = false
    @Volatile private var discovering = false
    // Endpoint of the outgoing transfer in progress, used by cancelActiveTransfer to disconnect;
    // onDisconnected clears it for the matching endpoint.
    @Volatile private var activeEndpointId: String? = null
    // One thread serves deferred starts from the main thread and all receive-side copying, so
    // these jobs run one after another.
    private val ioExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    // An entry here marks an endpoint this device is connecting to as sender;
    // onConnectionInitiated accepts such endpoints without asking the user.
    private val senderConnections = ConcurrentHashMap<String, SenderConnectionState>()
    // Keyed by the file payload id so that transfer updates can find the sending state whose latch
    // sendFiles is waiting on.
    private val outgoingPayloads = ConcurrentHashMap<Long, OutgoingPayloadState>()
    // Metadata and the file payload can arrive in either order, so each is parked by payload id
    // until processIncoming finds both.
    private val incomingMetadata = ConcurrentHashMap<Long, DirectFileMeta>()
    // Holds file payloads still transferring; on SUCCESS they move to completedIncoming, which is
    // the only map processIncoming reads.
    private val incomingFiles = ConcurrentHashMap<Long, Payload>()
    private val completedIncoming = ConcurrentHashMap<Long, Payload>()
    // Payload ids already handed to ioExecutor, so the two triggers of processIncoming cannot copy
    // the same file twice.
    private val processingIncoming = ConcurrentHashMap.newKeySet<Long>()
    private val endpointAliases = ConcurrentHashMap<String, String>()

    private val discoveryCallback = object : EndpointDiscoveryCallback() {
        override fun onEndpointFound(endpointId: String, info: DiscoveredEndpointInfo) {
            // A blank advertised name becomes "Android device"; any name is cut to 40 characters.
            val alias = info.endpointName.trim().ifBlank { "Android device" }.take(40)
            endpointAliases[endpointId] = alias
            // The peer id carries a "direct:" prefix, while directEndpointId keeps the raw id that
            // sendFiles needs.
            onPeer(
                NearbyPeer(
                    id = "direct:$endpointId",
                    alias = alias,
                    platform = "Android",
                    version = "",
                    port = 3,
                    ip = "",
                    httpPort = 0,
                    fingerprint = "",
                    deviceId = "",
                    lastSeenMs = System.currentTimeMillis(),
                    discoveryMode = "Direct",
                    directEndpointId = endpointId,
                ),
            )
        }

        override fun onEndpointLost(endpointId: String) {
            endpointAliases.remove(endpointId)
            // The raw endpoint id is passed here, not the prefixed peer id built in
            // onEndpointFound.
            onPeerLost(endpointId)
        }
    }

    private val payloadCallback = object : PayloadCallback() {
        override fun onPayloadReceived(endpointId: String, payload: Payload) {
            when (payload.type) {
                // Any bytes payload is treated as candidate metadata; receiveMetadata drops
                // anything that is not a valid file record.
                Payload.Type.BYTES -> receiveMetadata(endpointId, payload)
                // A file payload is announced before its bytes finish arriving, so it is only
                // stored here; the transfer update with SUCCESS triggers processing.
                Payload.Type.FILE -> incomingFiles[payload.id] = payload
                else -> Unit
            }
        }

        // The same callback serves both directions; the sending branch and the receiving branch
        // each look up their own map by payload id.
        override fun onPayloadTransferUpdate(endpointId: String, update: PayloadTransferUpdate) {
            // When the update reports a total below the declared size, the declared size is shown
            // instead. For example, a total of -1 with a file of 5000 bytes is shown as 5000.
            outgoingPayloads[update.payloadId]?.let { payload ->
                onProgress(
                    NearbyProgress(
                        direction = "Sending",
                        peerAlias = payload.peerAlias,
                        currentFile = payload.name,
                        completedFiles = payload.fileIndex,
                        totalFiles = payload.fileCount,
                        bytesTransferred = update.bytesTransferred.coerceAtLeast(0L),
                        totalBytes = update.totalBytes.coerceAtLeast(payload.size),
                    ),
                )
                // Terminal statuses release the latch that sendFiles waits on; finish ignores
                // calls after the first, so a later update changes nothing.
                when (update.status) {
                    PayloadTransferUpdate.Status.SUCCESS -> payload.finish(null)
                    PayloadTransferUpdate.Status.FAILURE -> payload.finish(IllegalStateException("Direct nearby transfer failed"))
                    PayloadTransferUpdate.Status.CANCELED -> payload.finish(TransferCancelledException())
                    else -> Unit
                }
            }

            // Only payloads registered as incoming files are handled; metadata bytes payloads also
            // produce updates but never appear in incomingFiles.
            if (incomingFiles.containsKey(update.payloadId)) {
                // Progress is reported only once metadata has arrived, because the alias, name and
                // counts come from it.
                incomingMetadata[update.payloadId]?.let { meta ->
                    onProgress(
                        NearbyProgress(
                            direction = "Receiving",
                            peerAlias = meta.senderAlias,
                            currentFile = meta.name,
                            completedFiles = meta.fileIndex,
                            totalFiles = meta.fileCount,
                            bytesTransferred = update.bytesTransferred.coerceAtLeast(0L),
                            totalBytes = update.totalBytes.coerceAtLeast(meta.size),
                        ),
                    )
                }
                when (update.status) {
                    PayloadTransferUpdate.Status.SUCCESS -> {
                        // The payload is moved before processIncoming runs, because that method
                        // reads only completedIncoming.
                        incomingFiles.remove(update.payloadId)?.let { completedIncoming[update.payloadId] = it }
                        processIncoming(update.payloadId)
                    }
                    // A failed or cancelled file is deleted along with its metadata, so a later
                    // retry starts with clean maps.
                    PayloadTransferUpdate.Status.FAILURE,
                    PayloadTransferUpdate.Status.CANCELED -> discardIncoming(update.payloadId)
                    else -> Unit
                }
            }
        }
    }

    private val connectionCallback = object : ConnectionLifecycleCallback() {
        override fun onConnectionInitiated(endpointId: String, info: ConnectionInfo) {
            // A registered sender state means this device requested the connection in sendFiles.
            val sender = senderConnections[endpointId]
            if (sender != null) {
                // Shows the authentication digits so both users can compare them while the other
                // side decides.
                onProgress(
                    NearbyProgress(
                        direction = "Sending",
                        peerAlias = sender.peerAlias,
                        currentFile = "Waiting for nearby approval",
                        completedFiles = 0,
                        totalFiles = sender.fileCount,
                        bytesTransferred = 0L,
                        totalBytes = sender.totalBytes,
                        verificationCode = info.authenticationDigits,
                    ),
                )
                try {
                    // The requesting side accepts right away; if accepting fails, the error
                    // releases the sender latch so sendFiles stops waiting.
                    client.acceptConnection(endpointId, payloadCallback).addOnFailureListener { sender.finish(it) }
                } catch (error: SecurityException) {
                    sender.finish(error)
                }
                return
            }

            // The UI may call accept and reject more than once or both; the flag lets only the
            // first of them reach the client.
            val decided = AtomicBoolean(false)
            // The requester's endpoint name encodes a preview (see connectionPreviewName); a known
            // discovery alias is the fallback when the name is blank.
            val preview = parseConnectionPreview(info.endpointName, endpointAliases[endpointId])
            val alias = preview.alias
            endpointAliases[endpointId] = alias
            val accept = {
                if (decided.compareAndSet(false, true)) {
                    try {
                        client.acceptConnection(endpointId, payloadCallback).addOnFailureListener {
                            onError(it.message ?: "Could not accept Direct nearby connection")
                        }
                    } catch (_: SecurityException) {
                        onError("Nearby devices permission is required")
                    }
                }
            }
            val reject = {
                if (decided.compareAndSet(false, true)) {
                    try {
                        client.rejectConnection(endpointId)
                    } catch (_: SecurityException) {
                        onError("Nearby devices permission is required")
                    }
                }
            }
            // Nothing is accepted here; the connection stays pending until the UI calls accept or
            // reject.
            onIncoming(
                DirectNearbyIncomingRequest(
                    endpointId = endpointId,
                    alias = alias,
                    verificationCode = info.authenticationDigits,
                    fileCount = preview.fileCount,
                    totalBytes = preview.totalBytes,
                    firstFileName = preview.firstFileName,
                    accept = accept,
                    reject = reject,
                ),
            )
        }

        // Only the sending side acts on the result; incoming connections have no sender state and
        // are ignored here.
        override fun onConnectionResult(endpointId: String, result: ConnectionResolution) {
            val sender = senderConnections[endpointId] ?: return
            if (result.status.statusCode == ConnectionsStatusCodes.STATUS_OK) {
                // connected is set before the latch opens, so sendFiles reads true as soon as its
                // await returns.
                sender.connected.set(true)
                sender.latch.countDown()
            } else {
                // A rejection or failure opens the latch with an error, and sendFiles rethrows
                // that error.
                sender.finish(IllegalStateException("Direct nearby connection was rejected or lost"))
            }
        }

        // Losing the link fails any sender still waiting, so sendFiles does not sit out its full
        // timeout.
        override fun onDisconnected(endpointId: String) {
            senderConnections[endpointId]?.finish(IllegalStateException("Direct nearby connection was lost"))
            if (activeEndpointId == endpointId) activeEndpointId = null
        }
    }

    // On the main thread the work is queued on ioExecutor and success is returned at once; later
    // failures reach only onError. On other threads the result of the blocking start is returned
    // directly.
    fun start(advertise: Boolean = true, scan: Boolean = true): Result<Unit> {
        advertiseRequested = advertise
        scanRequested = scan
        running.set(true)
        return if (Looper.myLooper() == Looper.getMainLooper()) {
            runCatching {
                ioExecutor.execute {
                    startBlocking(advertise, scan).onFailure { error ->
                        onError(error.message ?: "Direct nearby unavailable")
                    }
                }
            }
        } else {
            startBlocking(advertise, scan)
        }
    }

    // Synchronized so that overlapping start calls cannot both see a mode as stopped and start it
    // twice.
    @Synchronized
    private fun startBlocking(advertise: Boolean, scan: Boolean): Result<Unit> {
        val result = runCatching {
            if (!hasDirectNearbyPermissions(appContext)) {
                throw IllegalStateException("Nearby devices permission is required")
            }
            // This local shadows the advertising field, which is why the field is reached through
            // this@AndroidDirectNearby below.
            val advertising = AdvertisingOptions.Builder()
                .setStrategy(Strategy.P2P_POINT_TO_POINT)
                .build()
            val discovery = DiscoveryOptions.Builder()
                .setStrategy(Strategy.P2P_POINT_TO_POINT)
                .build()
            // Each start waits at most 10 seconds; a timeout or task failure thrown by Tasks.await
            // is captured by the surrounding runCatching.
            if (advertise && !this@AndroidDirectNearby.advertising) {
                try {
                    Tasks.await(client.startAdvertising(localAlias().take(40), DIRECT_SERVICE_ID, connectionCallback, advertising), 10, TimeUnit.SECONDS)
                } catch (error: SecurityException) {
                    throw IllegalStateException("Nearby devices permission is required", error)
                }
                this@AndroidDirectNearby.advertising = true
            } else if (!advertise && this@AndroidDirectNearby.advertising) {
                try {
                    client.stopAdvertising()
                } catch (_: SecurityException) {
                }
                this@AndroidDirectNearby.advertising = false
            }
            if (scan && !discovering) {
                try {
                    Tasks.await(client.startDiscovery(DIRECT_SERVICE_ID, discoveryCallback, discovery), 10, TimeUnit.SECONDS)
                } catch (error: SecurityException) {
                    throw IllegalStateException("Nearby devices permission is required", error)
                }
                discovering = true
            } else if (!scan && discovering) {
                try {
                    client.stopDiscovery()
                } catch (_: SecurityException) {
                }
                discovering = false
            }
        }
        // running is cleared only if nothing is active. For example, if advertising starts but
        // discovery then fails, running stays true.
        if (result.isFailure && !advertising && !discovering) {
            running.set(false)
        }
        return result
    }

    // Called with no arguments, this repeats the last requested modes; failures go to onError
    // instead of being returned.
    fun ensureRunning(advertise: Boolean = advertiseRequested, scan: Boolean = scanRequested) {
        start(advertise, scan).onFailure { onError(it.message ?: "Direct nearby unavailable") }
    }

    fun restart(advertise: Boolean = advertiseRequested, scan: Boolean = scanRequested) {
        // Both flags are cleared first, so startBlocking treats both modes as stopped and starts
        // each requested one again.
        stopDiscoveryAndAdvertising()
        running.set(false)
        start(advertise, scan).onFailure { onError(it.message ?: "Direct nearby unavailable") }
    }

    // Clears running first and then drops every endpoint before cancelling, so a sender waiting on
    // a latch is released.
    fun stop() {
        running.set(false)
        stopDiscoveryAndAdvertising()
        try {
            client.stopAllEndpoints()
        } catch (_: SecurityException) {
        }
        cancelActiveTransfer()
    }

    // Cancels every registered outgoing payload, disconnects the active endpoint, and then
    // finishes each state as cancelled, which releases the waiting sendFiles loop.
    fun cancelActiveTransfer() {
        outgoingPayloads.keys.forEach { payloadId ->
            try {
                client.cancelPayload(payloadId)
            } catch (_: SecurityException) {
            }
        }
        activeEndpointId?.let { endpointId ->
            try {
                client.disconnectFromEndpoint(endpointId)
            } catch (_: SecurityException) {
            }
        }
        activeEndpointId = null
        outgoingPayloads.values.forEach { it.finish(TransferCancelledException()) }
    }

    fun sendFiles(
        peer: NearbyPeer,
        files: List<SharedFile>,
        isCancelled: () -> Boolean = { false },
    ): Result<Unit> {
        // All failures, including timeouts and cancellation, are returned as a failed Result
        // instead of being thrown to the caller.
        val result = runCatching {
            if (!hasDirectNearbyPermissions(appContext)) {
                throw IllegalStateException("Nearby devices permission is required")
            }
            val endpointId = peer.directEndpointId.ifBlank { throw IllegalStateException("Direct nearby device is no longer available") }
            if (files.isEmpty()) throw IllegalArgumentException("No files selected")
            // Discovery is forced on and advertising is left as it is, so the peer's endpoint can
            // still be reached.
            ensureRunning(advertise = advertising, scan = true)
            activeEndpointId = endpointId
            // Negative file sizes count as zero in the preview and the progress total.
            val totalBytes = files.sumOf { it.size.coerceAtLeast(0L) }
            val sender = SenderConnectionState(peer.alias, files.size, totalBytes)
            // The state is registered before requestConnection, because onConnectionInitiated can
            // fire before that call returns.
            senderConnections[endpointId] = sender
            try {
                Tasks.await(client.requestConnection(connectionPreviewName(localAlias(), files), endpointId, connectionCallback), 10, TimeUnit.SECONDS)
            } catch (error: SecurityException) {
                throw IllegalStateException("Nearby devices permission is required", error)
            }
            // The latch opens on the connection result, a disconnect or a failed accept; without
            // any of these, the connection fails after 30 seconds.
            if (!sender.latch.await(30, TimeUnit.SECONDS)) {
                throw IllegalStateException("Direct nearby connection timed out")
            }
            // A recorded error is checked before the connected flag, so the more specific cause is
            // what gets thrown.
            sender.error?.let { throw it }
            if (!sender.connected.get()) {
                throw IllegalStateException("Direct nearby connection was not accepted")
            }

            files.forEachIndexed { index, file ->
                if (isCancelled()) throw TransferCancelledException()
                // File indexes are 1-based; the receiver clamps any missing or lower value to 1.
                val fileIndex = index + 1
                val descriptor = appContext.contentResolver.openFileDescriptor(file.uri, "r")
                    ?: throw IllegalStateException("Could not read ${file.name}")
                try {
                    // The whole file is read once to hash it before sending, so the receiver can
                    // verify it after the copy.
                    val fileHash = appContext.contentResolver.openInputStream(file.uri)?.use { input ->
                        sha256Of(input)
                    } ?: throw IllegalStateException("Could not read ${file.name}")
                    val payload = Payload.fromFile(descriptor)
                    // The metadata carries the file payload's id, which is the only link the
                    // receiver has between the two payloads.
                    val metadata = JSONObject()
                        .put("kind", DIRECT_META_KIND)
                        .put("payload_id", payload.id)
                        .put("name", file.name.take(255))
                        .put("mime", file.mime.take(160))
                        .put("size", file.size.coerceAtLeast(0L))
                        .put("sha256", fileHash)
                        .put("sender_alias", localAlias().take(40))
                        .put("file_index", fileIndex)
                        .put("file_count", files.size)
                    val outgoing = OutgoingPayloadState(
                        peerAlias = peer.alias,
                        name = file.name,
                        fileIndex = fileIndex,
                        fileCount = files.size,
                        size = file.size.coerceAtLeast(0L),
                    )
                    // The state is registered before either send, so the first transfer update
                    // already finds it.
                    outgoingPayloads[payload.id] = outgoing
                    try {
                        // The metadata is sent before the file payload, but the receiver handles
                        // either order because processIncoming waits for both.
                        Tasks.await(client.sendPayload(endpointId, Payload.fromBytes(metadata.toString().toByteArray(Charsets.UTF_8))), 10, TimeUnit.SECONDS)
                        Tasks.await(client.sendPayload(endpointId, payload), 10, TimeUnit.SECONDS)
                    } catch (error: SecurityException) {
                        throw IllegalStateException("Nearby devices permission is required", error)
                    }
                    // Waits up to 30 minutes for a terminal update; on timeout the payload is
                    // cancelled before the error is thrown.
                    if (!outgoing.latch.await(30, TimeUnit.MINUTES)) {
                        try { client.cancelPayload(payload.id) } catch (_: SecurityException) {}
                        throw IllegalStateException("Direct nearby file transfer timed out")
                    }
                    outgoing.error?.let { throw it }
                    // A history record is written only after the peer reports this file's transfer
                    // as successful.
                    TransferHistoryStore.add(
                        appContext,
                        TransferRecord(
                            timestampMs = System.currentTimeMillis(),
                            fileName = file.name,
                            direction = "Sent",
                            peerAlias = peer.alias,
                            size = file.size,
                            localRef = file.uri.toString(),
                            mime = file.mime,
                            transport = "Direct nearby",
                            peerFingerprint = peer.fingerprint.takeIf { it.isNotBlank() },
                            privacyState = "Completed",
                        ),
                    )
                } finally {
                    // Only finished states are removed; one left unfinished by an exception stays
                    // registered, so cancelActiveTransfer can still cancel it.
                    outgoingPayloads.entries.removeIf { it.value.completed.get() }
                    runCatching { descriptor.close() }
                }
            }
            // Completion is reported once after the last file, before the sender state is removed
            // and the endpoint disconnected.
            onCompleted("Sending")
            senderConnections.remove(endpointId)
            try {
                client.disconnectFromEndpoint(endpointId)
            } catch (_: SecurityException) {
            }
            activeEndpointId = null
        }
        // Cleanup runs under both ids because the failure may come before activeEndpointId is set
        // or after it is cleared.
        if (result.isFailure) {
            senderConnections.remove(peer.directEndpointId)
            activeEndpointId?.let { endpointId ->
                senderConnections.remove(endpointId)
                try {
                    client.disconnectFromEndpoint(endpointId)
                } catch (_: SecurityException) {
                }
            }
            activeEndpointId = null
        }
        return result
    }

    private fun receiveMetadata(endpointId: String, payload: Payload) {
        // Payloads that are not UTF-8 JSON are ignored without any report.
        val text = payload.asBytes()?.let { String(it, Charsets.UTF_8) } ?: return
        val meta = runCatching { JSONObject(text) }.getOrNull() ?: return
        if (meta.optString("kind") != DIRECT_META_KIND) return
        // Long.MIN_VALUE marks a missing id, because optLong needs a default value.
        val payloadId = meta.optLong("payload_id", Long.MIN_VALUE).takeIf { it != Long.MIN_VALUE } ?: return
        val name = meta.optString("name", "Transferly file").take(255)
        val mime = meta.optString("mime", "application/octet-stream").take(160)
        val size = meta.optLong("size", 0L).coerceAtLeast(0L)
        // The hash is lowercased so it matches the lowercase hex that processIncoming computes;
        // anything other than 64 hex characters drops the metadata.
        val hash = meta.optString("sha256").lowercase(Locale.ROOT)
        if (!hash.matches(Regex("^[0-9a-f]{64}$"))) return
        incomingMetadata[payloadId] = DirectFileMeta(
            endpointId = endpointId,
            name = name,
            mime = mime,
            size = size,
            sha256 = hash,
            senderAlias = meta.optString("sender_alias", endpointAliases[endpointId] ?: "Android device").take(40),
            fileIndex = meta.optInt("file_index", 1).coerceAtLeast(1),
            fileCount = meta.optInt("file_count", 1).coerceAtLeast(1),
        )
        // The file payload may have completed before its metadata arrived, so processing is tried
        // here as well.
        processIncoming(payloadId)
    }

    private fun processIncoming(payloadId: Long) {
        val meta = incomingMetadata[payloadId] ?: return
        val payload = completedIncoming[payloadId] ?: return
        // add returns false if the id is already being processed, so the metadata path and the
        // SUCCESS path cannot both copy the file.
        if (!processingIncoming.add(payloadId)) return
        ioExecutor.execute {
            try {
                val sourceUri = payload.asFile()?.asUri()
                    ?: throw IllegalStateException("Direct nearby file is unavailable")
                // The target provides a stream plus complete, abort and localRef; complete is
                // called only after every check passes.
                val dest = createNearbyDownloadTarget(appContext, meta.name, meta.mime)
                var complete = false
                try {
                    val digest = MessageDigest.getInstance("SHA-256")
                    var copied = 0L
                    appContext.contentResolver.openInputStream(sourceUri)?.use { input ->
                        val buffer = ByteArray(128 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            if (read > 0) {
                                dest.stream.write(buffer, 0, read)
                                digest.update(buffer, 0, read)
                                copied += read
                            }
                        }
                    } ?: throw IllegalStateException("Could not read received file")
                    // The byte count must equal the declared size exactly. For example, metadata
                    // saying 0 for a 10-byte file fails here.
                    if (copied != meta.size) {
                        throw IllegalArgumentException("Received file size mismatch for ${meta.name}")
                    }
                    // Formats each digest byte as two lowercase hex digits, which gives 64
                    // characters to compare with the metadata hash.
                    val actual = digest.digest().joinToString("") { "%02x".format(it) }
                    if (actual != meta.sha256) {
                        throw IllegalArgumentException("Integrity check failed for ${meta.name}")
                    }
                    dest.complete()
                    TransferHistoryStore.add(
                        appContext,
                        TransferRecord(
                            timestampMs = System.currentTimeMillis(),
                            fileName = meta.name,
                            direction = "Received",
                            peerAlias = meta.senderAlias,
                            size = meta.size,
                            localRef = dest.localRef,
                            mime = meta.mime,
                            transport = "Direct nearby",
                            privacyState = "Verified",
                        ),
                    )
                    complete = true
                } finally {
                    // On any failure the partial target is aborted and the received copy is
                    // deleted, even if abort itself throws.
                    if (!complete) {
                        try {
                            dest.abort()
                        } finally {
                            runCatching { appContext.contentResolver.delete(sourceUri, null, null) }
                        }
                    }
                }
                // After a successful copy the received source file is deleted, so only the
                // verified copy in the target remains.
                runCatching { appContext.contentResolver.delete(sourceUri, null, null) }
                onCompleted("Receiving")
            } catch (error: Throwable) {
                // Any failure, including errors from the content resolver, is reported by message
                // only; the maps are still cleaned up below.
                onError(error.message ?: "Direct nearby receive failed")
            } finally {
                // Every map entry for this id is removed whatever the outcome, so the id can never
                // be processed twice.
                incomingMetadata.remove(payloadId)
                incomingFiles.remove(payloadId)
                completedIncoming.remove(payloadId)
                processingIncoming.remove(payloadId)
            }
        }
    }

    // Deletes whatever file copy exists in either stage and forgets the metadata.
    private fun discardIncoming(payloadId: Long) {
        incomingFiles.remove(payloadId)?.asFile()?.asUri()?.let { uri ->
            runCatching { appContext.contentResolver.delete(uri, null, null) }
        }
        completedIncoming.remove(payloadId)?.asFile()?.asUri()?.let { uri ->
            runCatching { appContext.contentResolver.delete(uri, null, null) }
        }
        incomingMetadata.remove(payloadId)
        processingIncoming.remove(payloadId)
    }

    // Stop errors are ignored and both flags are cleared anyway, so the next start asks for both
    // modes again.
    private fun stopDiscoveryAndAdvertising() {
        try {
            client.stopAdvertising()
        } catch (_: SecurityException) {
        }
        try {
            client.stopDiscovery()
        } catch (_: SecurityException) {
        }
        advertising = false
        discovering = false
    }

    // Endpoint name format: "<alias>|TLY|<fileCount>|<totalBytes>|<firstFileName>", capped at 100 chars.
    private fun connectionPreviewName(alias: String, files: List<SharedFile>): String {
        // The separator is replaced inside the alias, so parsing cannot split the name at the
        // wrong place; a blank alias becomes "Android device".
        val safeAlias = alias.trim().ifBlank { "Android device" }.replace(CONNECTION_FIELD_SEPARATOR, " ").take(40)
        // The first file name loses separators and single pipes and is cut to 28 characters.
        val firstName = files.firstOrNull()?.name.orEmpty().replace(CONNECTION_FIELD_SEPARATOR, " ").replace("|", " ").take(28)
        val totalBytes = files.sumOf { it.size.coerceAtLeast(0L) }
        // For example, alias "Desk" with two files of 1000 and 500 bytes where the first is
        // "a.txt" gives "Desk|TLY|2|1500|a.txt".
        return "$safeAlias$CONNECTION_FIELD_SEPARATOR${files.size}|$totalBytes|$firstName".take(100)
    }

    // Reverses connectionPreviewName. The example "Desk|TLY|2|1500|a.txt" gives alias Desk, 2
    // files, 1500 bytes and first name "a.txt".
    private fun parseConnectionPreview(raw: String, fallbackAlias: String?): ConnectionPreview {
        val prefix = raw.split(CONNECTION_FIELD_SEPARATOR, limit = 2)
        // A name without the separator counts as a plain alias with an empty preview.
        if (prefix.size != 2) {
            return ConnectionPreview(
                alias = raw.trim().ifBlank { fallbackAlias ?: "Android device" }.take(40),
                fileCount = 0,
                totalBytes = 0L,
                firstFileName = "",
            )
        }
        val alias = prefix[0].trim().ifBlank { fallbackAlias ?: "Android device" }.take(40)
        // With limit 3, any pipes left in the last field stay part of the file name; a count or
        // size that is not a number becomes zero.
        val fields = prefix[1].split("|", limit = 3)
        return ConnectionPreview(
            alias = alias,
            fileCount = fields.getOrNull(0)?.toIntOrNull()?.coerceAtLeast(0) ?: 0,
            totalBytes = fields.getOrNull(1)?.toLongOrNull()?.coerceAtLeast(0L) ?: 0L,
            firstFileName = fields.getOrNull(2).orEmpty().trim().take(28),
        )
    }

    private data class ConnectionPreview(
        val alias: String,
        val fileCount: Int,
        val totalBytes: Long,
        val firstFileName: String,
    )

    // The receiver's view of one incoming file, built from validated metadata and read when the
    // copy is checked.
    private data class DirectFileMeta(
        val endpointId: String,
        val name: String,
        val mime: String,
        val size: Long,
        val sha256: String,
        val senderAlias: String,
        val fileIndex: Int,
        val fileCount: Int,
    )

    // Outgoing file state shared by sendFiles and the transfer callback; the first finish call
    // decides the outcome.
    private class OutgoingPayloadState(
        val peerAlias: String,
        val name: String,
        val fileIndex: Int,
        val fileCount: Int,
        val size: Long,
    ) {
        val latch = CountDownLatch(1)
        val completed = AtomicBoolean(false)
        @Volatile var error: Throwable? = null

        fun finish(value: Throwable?) {
            // Later finish calls are ignored, so a cancel after SUCCESS cannot turn a sent file
            // into a failure.
            if (!completed.compareAndSet(false, true)) return
            error = value
            latch.countDown()
        }
    }

    // Connection state for one requested endpoint; unlike the outgoing state, any finish call
    // opens the latch.
    private class SenderConnectionState(
        val peerAlias: String,
        val fileCount: Int,
        val totalBytes: Long,
    ) {
        val latch = CountDownLatch(1)
        val connected = AtomicBoolean(false)
        @Volatile var error: Throwable? = null

        fun finish(value: Throwable?) {
            // Only the first error is kept; a finish call without an error still releases the
            // latch.
            if (value != null && error == null) error = value
            latch.countDown()
        }
    }

    private companion object {
        /**
         * Both devices must use the same service id to find each other.
         */
        private const val DIRECT_SERVICE_ID = "at.solmerel.transferly.direct.v1"
        /**
         * The receiver ignores bytes payloads whose kind differs from this value.
         */
        private const val DIRECT_META_KIND = "transferly_file_v1"
        private const val CONNECTION_FIELD_SEPARATOR = "|TLY|"
    }
}

private const val DIRECT_NEARBY_SERVICE_ID = "at.solmerel.transferly.direct.v1"

/**
 * From API 33 on, NEARBY_WIFI_DEVICES is required; on API 29 to 32, both location permissions; on
 * older versions, coarse location only.
 */
internal fun requiredDirectNearbyPermissions(): Array<String> = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.NEARBY_WIFI_DEVICES)
    Build.VERSION.SDK_INT in Build.VERSION_CODES.Q..Build.VERSION_CODES.S_V2 -> arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    else -> arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
}

/** True when all Android-version-specific permissions for direct Nearby transfer are granted. */
internal fun hasDirectNearbyExtraPermissions(context: Context): Boolean =
    requiredDirectNearbyPermissions()
        .all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

/**
 * Both groups of permissions must be granted; every start and send checks this first.
 */
internal fun hasDirectNearbyPermissions(context: Context): Boolean =
    hasBluetoothPermissions(context) && hasDirectNearbyExtraPermissions(context)

private const val DIRECT_NEARBY_CONNECT_TIMEOUT_SECONDS = 30L
private const val DIRECT_NEARBY_FILE_TIMEOUT_MINUTES = 30L
