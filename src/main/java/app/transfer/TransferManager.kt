/*
 * Coordinates transfers through one process-wide object that owns the Nearby manager and the Wi-Fi
 * receive server, both built once by initialize, and exposes its state as StateFlows: active
 * transfers, selected files, relay session, peers, history and notices. Each send or receive entry
 * point checks the selection and whether a running transfer blocks its route, registers an
 * ActiveTransfer with addTransfer, then hands the work to an executor. Transfers run on a cached
 * pool, while relay and IO work run on two single-threaded executors in submission order. Peer
 * changes happen under peerLock and reach collectors only through publishPeers. initialize must
 * run before anything that reads the lateinit fields.
 */
package app.transfer

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import app.tasks.RelayWorker
import app.tasks.TaskRunnable
import app.ui2.ApplyRunnable
import at.solmerel.transferly.NearbyTransferServer
import at.solmerel.transferly.R
import at.solmerel.transferly.TransferService
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import transfer.NoticeAction

/**
 * Central transfer coordinator: peer discovery, file transfers, relay, and state management.
 */
object TransferManager {
    /**
     * Set by sendDirect to the id of the transfer it starts; being volatile, a write on one thread
     * is seen by reads on other threads.
     */
    @Volatile
    @JvmField
    var lastTransferId: String? = null
    /**
     * Filled in by initialize; reading this or the next three fields earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var directNearby: NearbyManager
    internal lateinit var nearbyServer: NearbyTransferServer
    lateinit var app: Context
    private lateinit var identity: DeviceIdentity
    /**
     * Flipped once by initialize, so later calls skip all setup and keep the first context and
     * identity.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * A cached pool gives each queued transfer its own thread, so several transfers can run at the
     * same time.
     */
    @JvmField
    internal val transferExecutor: ExecutorService = Executors.newCachedThreadPool(
        NamedThreadFactory("Transferly-transfer", AtomicInteger(0))
    )
    /**
     * A single thread, so relay tasks never overlap. For example, the close that setRelaySession
     * queues for a replaced session runs before any relay task queued after it.
     */
    @JvmField
    internal val relayExecutor: ExecutorService =
        Executors.newSingleThreadExecutor(NamedThreadFactory("Transferly-relay", AtomicInteger(0)))
    /**
     * A single thread, so IO work runs in order. initialize queues the history and peer load
     * before the receive-server start.
     */
    @JvmField
    internal val ioExecutor: ExecutorService =
        Executors.newSingleThreadExecutor(NamedThreadFactory("Transferly-io", AtomicInteger(0)))
    /**
     * Keyed by transferId and changed only through update, which retries its compare-and-set, so
     * concurrent changes from executor threads are not lost.
     */
    @JvmField
    internal val activeTransfers = MutableStateFlow<Map<String, ActiveTransfer>>(emptyMap())
    private val activeTransfersFlow = activeTransfers.asStateFlow()
    /**
     * Incremented by registerObserver; isActive reports true while it is above zero.
     */
    @JvmField
    internal val activeCount = MutableStateFlow(0)
    private val activeCountFlow = activeCount.asStateFlow()
    /**
     * Starts with no relay session, no ownership and no uploaded ids.
     */
    @JvmField
    internal val transferState = MutableStateFlow(RelayState(null, false, emptySet<String>(), 7))
    private val transferStateFlow = transferState.asStateFlow()
    @JvmField
    internal val files = MutableStateFlow<List<SharedFile>>(emptyList())
    private val filesFlow = files.asStateFlow()
    @JvmField
    internal val history = MutableStateFlow<List<TransferRecord>>(emptyList())
    private val historyFlow = history.asStateFlow()
    @JvmField
    internal val messages = MutableStateFlow<List<Any>>(emptyList())
    private val messagesFlow = messages.asStateFlow()
    @JvmField
    internal val peerState = MutableStateFlow<List<NearbyPeer>>(emptyList())
    private val peerStateFlow = peerState.asStateFlow()
    /**
     * Guards peers; every read-modify-write of peers in this object runs inside it.
     */
    @JvmField
    internal val peerLock = Any()
    /**
     * The working peer list. peerState is the copy collectors see, and it changes only when
     * publishPeers finds a real difference.
     */
    @JvmField
    internal var peers: List<NearbyPeer> = emptyList()
    /**
     * The spare buffer of 8 lets tryEmit succeed without suspending while collectors lag. When the
     * buffer is full, tryEmit returns false and that signal is dropped.
     */
    private val peerChanges = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
    val peerEvents: SharedFlow<Unit> = peerChanges.asSharedFlow()
    /**
     * Keyed by the upper-cased fingerprint, with the elapsedRealtime of the last lookup queued for
     * that device.
     */
    @JvmField
    internal val lastRequestTimes = ConcurrentHashMap<String, Long>()
    @JvmField
    internal val serverConnection = MutableStateFlow<Any?>(null)
    private val serverConnectionFlow = serverConnection.asStateFlow()
    @JvmField
    internal val relayNotice = MutableStateFlow<Any?>(null)
    private val relayNoticeFlow = relayNotice.asStateFlow()
    @JvmField
    internal val pairingRequest = MutableStateFlow<Any?>(null)
    private val pairingRequestFlow = pairingRequest.asStateFlow()
    @JvmField
    internal val events = MutableStateFlow<List<DirectMarker>>(emptyList())
    private val eventsFlow = events.asStateFlow()
    /**
     * Set by startRelay. While it stays set, further startRelay calls queue nothing.
     */
    @JvmField
    internal val relayScheduled = AtomicBoolean(false)
    /**
     * While this is above zero, stopDirectIfIdle leaves the direct radio and the server running.
     */
    @JvmField
    internal val pendingCount = AtomicInteger(0)
    /** The Wi-Fi request waiting for a decision (a TransferJob, see PeerActions kind 5). */
    @JvmField
    val pendingPeer: M3.L_2 = M3.B_2.b(null)
    /** The Nearby Connections request waiting for a decision (an IncomingRequest). */
    @JvmField
    val pendingDevice: M3.L_2 = M3.B_2.b(null)
    /** The Bluetooth relay offer being answered (a BluetoothRelayOffer). */
    @JvmField
    val relayTarget: M3.L_2 = M3.B_2.b(null)
    /** Recent peers with their trusted flag (List<RecentPeer>), as TransferUtils.loadPeers gives them. */
    @JvmField
    val trustedDevices: M3.L_2 = M3.B_2.b(emptyList<RecentPeer>())
    /** Runs tasks on the main thread. */
    @JvmField
    val dispatcher: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }

    /**
     * Worked example: with now at 100000, a peer last seen at 60000 is 40000 ms old and is kept,
     * while one last seen at 50000 is 50000 ms old and is dropped. distinctBy keeps the first
     * entry for each peerKey.
     */
    @JvmStatic
    fun prunePeers() {
        synchronized(peerLock) {
            val now = System.currentTimeMillis()
            // Peers not seen for 45 seconds are dropped.
            peers = peers.filter { now - it.lastSeen < 45000L }.distinctBy { it.peerKey }
            // Publishing while still holding the lock means the published list matches peers as it
            // was left here.
            publishPeers()
        }
    }

    /**
     * Compares the published list with peers pair by pair, in order, ignoring lastSeen. A size
     * change, a reordering or any other changed field publishes the whole list. Each caller in
     * this object holds peerLock while calling it.
     */
    @JvmStatic
    fun publishPeers() {
        val current = peerState.value
        if (current.size == peers.size) {
            val pairs = current.zip(peers)
            // Both lists are empty, so there is nothing to publish.
            if (pairs.isEmpty()) {
                return
            }
            // Only a changed last-seen time is not worth publishing.
            if (pairs.all { (left, right) -> withoutLastSeen(left) == withoutLastSeen(right) }) {
                return
            }
        }
        peerState.value = peers
    }

    /** The peer with lastSeen 0 (mask 0x7DFF keeps every other field). */
    private fun withoutLastSeen(peer: NearbyPeer): NearbyPeer =
        NearbyPeer.`copy$default`(peer, null, null, null, null, 0, null, 0, null, null, 0L, null, null, null, null, null, 0x7DFF)

    /**
     * Posts the error and returns null when nothing is selected, so callers can stop with a plain
     * ?: return.
     */
    @JvmStatic
    fun selectedFilesOrNull(): List<SharedFile>? {
        val current = files.value
        if (current.isEmpty()) {
            postMessage(SessionHolder(ResourceText(R.string.error_no_files_selected)))
        }
        return if (current.isEmpty()) null else current
    }

    /**
     * Adds Sent history entries for files that the transfer itself did not record. Matching
     * entries must be sent since startedAt, to the same peer, on the same route, and a Direct
     * Wi-Fi send also matches Nearby entries. A file counts as recorded when its name and uri
     * match an entry, or when an entry with its name has a blank localRef. Example: a.jpg and
     * b.jpg were sent and history holds a.jpg with its uri, so only b.jpg gets a new entry.
     */
    @JvmStatic
    fun recordUnsentFiles(
        sentFiles: List<SharedFile>,
        peerAlias: String,
        note: String?,
        route: String,
        startedAt: Long,
        error: Throwable?
    ) {
        // Any error that is not a cancellation is recorded as Failed.
        val status = if (TransferUtils.isCancellation(error)) "Cancelled" else "Failed"
        val recorded = TransferUtils.loadHistory(app).filter {
            it.timestamp >= startedAt && TransferUtils.isSent(it) && it.peer == peerAlias &&
                (it.route == route || route == "Direct Wi-Fi" && it.route == "Nearby")
        }
        val recordedKeys = recorded.map { it.name to it.localRef }.toSet()
        val recordedNames = recorded.filter { it.localRef == null || it.localRef.isBlank() }.map { it.name }.toSet()
        val unrecorded = sentFiles.filter {
            !recordedKeys.contains(it.name to it.uri.toString()) && !recordedNames.contains(it.name)
        }
        for (file in unrecorded) {
            // Stamped with the current time rather than startedAt; a blank note is stored as null.
            val record = TransferRecord(
                System.currentTimeMillis(),
                file.name,
                "Sent",
                peerAlias,
                file.size,
                file.uri.toString(),
                file.mime,
                route,
                if (note != null && !note.isBlank()) note else null,
                status
            )
            // History is reloaded inside the lock for each file, so entries saved in between are
            // kept. The new entry goes first and only the 100 newest survive.
            synchronized(TransferUtils.historyLock) {
                TransferUtils.saveHistory(app, (listOf(record) + TransferUtils.loadHistory(app)).take(100))
            }
        }
    }

    /**
     * Returns without work when no session is set. The compare-and-set lets just one of several
     * concurrent callers queue the task.
     */
    @JvmStatic
    fun startRelay(throttle: Boolean) {
        val session = transferState.value.session ?: return
        if (!relayScheduled.compareAndSet(false, true)) {
            return
        }
        relayExecutor.execute(FingerprintUpdateTask(0, session, throttle))
    }

    /**
     * Reports the first problem found, checking the file count, then each file's size, then the
     * total; null means the files fit. Example: 95 existing plus 6 new is 101, which gives the
     * plural limit message, while exactly 100 passes. Negative sizes count as zero in the total
     * and never trip the per-file check.
     */
    @JvmStatic
    fun checkQuota(
        newFiles: List<SharedFile>,
        existingCount: Int,
        existingBytes: Long,
        totalTooLargeRes: Int
    ): TextResolver? {
        // At most 100 files, 500 MB per file and 2 GB in total.
        if (newFiles.size + existingCount > 100) {
            return PluralString(R.plurals.relay_file_limit, 100, 100)
        }
        val tooLarge = newFiles.firstOrNull { it.size > 524288000L }
        if (tooLarge != null) {
            return ResourceText(R.string.error_file_too_large, tooLarge.name)
        }
        val newBytes = newFiles.sumOf { it.size.coerceAtLeast(0L) }
        // Example: 1.9 GiB already present plus 200 MiB new exceeds 2147483648 bytes, so the
        // caller's own message resource is returned.
        if (existingBytes + newBytes > 2147483648L) {
            return ResourceText(totalTooLargeRes)
        }
        return null
    }

    /**
     * Returns at once; the server start happens later on the IO thread, after work queued before
     * it.
     */
    @JvmStatic
    fun cancelTransfers() {
        // Queued after the state load at start: starts the Wi-Fi receive server.
        ioExecutor.execute { prepareReceive() }
    }

    /** Starts the Wi-Fi receive server (TCP 8788); a running server is left as it is. */
    @JvmStatic
    fun prepareReceive() {
        // start reports success or failure as a Result; a failure is only logged, so callers never
        // see it.
        nearbyServer.start()
            .onSuccess { Log.i("Transferly", "Receive server listening on port 8788") }
            .onFailure { Log.w("Transferly", "Receive server failed to start", it) }
    }

    /**
     * Removing an unknown id leaves the map unchanged, but it can still stop the direct radio when
     * nothing else is running.
     */
    @JvmStatic
    fun removeTransfer(transferId: String) {
        activeTransfers.update { it - transferId }
        if (activeTransfers.value.isEmpty() && pendingCount.get() == 0) {
            stopDirectIfIdle()
        }
    }

    /**
     * The count is raised before the task is queued, so isActive is already true while the
     * function waits on the relay executor.
     */
    @JvmStatic
    fun registerObserver(fromLastTransfer: () -> Any?) {
        activeCount.update { it + 1 }
        relayExecutor.execute(ApplyRunnable(5, fromLastTransfer))
    }

    /**
     * Changes only a transfer that is still in the map; an id that was already removed is not
     * added back.
     */
    @JvmStatic
    fun updateTransferError(transfer: ActiveTransfer, error: ResourceText) {
        val transferId = transfer.transferId
        activeTransfers.update { current ->
            current[transferId]?.let {
                current + (transferId to ActiveTransfer.copy(it, null, error, null, 0x240))
            } ?: current
        }
    }

    /**
     * Ownership is stored only together with a session, so (null, true) stores false. Replacing an
     * owned session A with B or with null queues the close of A on the relay executor, while a
     * session with the same id queues nothing.
     */
    @JvmStatic
    fun setRelaySession(session: RelaySession?, ownsSession: Boolean, uploadedIds: Set<String>) {
        val current = transferState.value
        val previous = current.session
        // A session this device owns is closed once another one replaces it.
        if (previous != null && current.ownsSession && previous.id != session?.id) {
            relayExecutor.execute(TaskRunnable(9, current.session))
        }
        transferState.value = RelayState(session, session != null && ownsSession, uploadedIds, 0)
    }

    /**
     * This overload resets the uploaded ids to an empty set.
     */
    @JvmStatic
    fun setRelaySession(session: RelaySession?, ownsSession: Boolean) {
        setRelaySession(session, ownsSession, emptySet())
    }

    @JvmStatic
    fun setFiles(selected: List<SharedFile>) {
        // Drops repeats by uri string, keeping the first one and the order of the rest.
        files.value = selected.distinctBy { it.uri.toString() }
    }

    /**
     * Does nothing while a transfer is pending or tracked. Otherwise it stops the server,
     * advertising, discovery and all endpoints, and cancels each endpoint in cancelFlags.
     */
    @JvmStatic
    fun stopDirectIfIdle() {
        if (pendingCount.get() > 0 || activeTransfers.value.isNotEmpty()) {
            return
        }
        nearbyServer.stop()
        val nearby = getDirectNearby()
        // Stopping is best effort; missing permissions are ignored.
        try {
            nearby.nearbyClient.j() // stopAdvertising
        } catch (e: SecurityException) {
        }
        try {
            nearby.nearbyClient.l() // stopDiscovery
        } catch (e: SecurityException) {
        }
        // The flags are cleared even when the stop calls above threw SecurityException.
        nearby.advertising = false
        nearby.discovering = false
        try {
            nearby.nearbyClient.stopAll()
        } catch (e: SecurityException) {
        }
        nearby.cancelAll()
        // The loop runs over a snapshot of the keys, so changes to the map while cancelling do not
        // affect it. Endpoints are the keys of cancelFlags (endpointInfos is keyed by payload id).
        nearby.cancelFlags.keys.toList().forEach { nearby.cancelEndpoint(it as String) }
    }

    /**
     * modify runs inside update, which may retry under contention, so it can run more than once
     * and should only build the new value.
     */
    @JvmStatic
    fun updateTransfer(sessionId: String, modify: (ActiveTransfer) -> ActiveTransfer) {
        activeTransfers.update { transfers ->
            transfers[sessionId]?.let { transfers + (sessionId to modify(it)) } ?: transfers
        }
    }

    /**
     * Tracks an incoming transfer under the caller's id. A known id only gets its progress
     * replaced. A new one is added with false for needsService, so adding it never starts
     * TransferService.
     */
    @JvmStatic
    fun receiveTransfer(
        sessionId: String,
        route: String,
        progress: NearbyProgress?,
        foreground: Boolean,
        onCancel: Function0<Any?>
    ) {
        // If another thread removes the id between this check and the update, the update leaves
        // the map as it is and nothing is added.
        if (activeTransfers.value.containsKey(sessionId)) {
            activeTransfers.update { transfers ->
                transfers[sessionId]?.let {
                    transfers + (sessionId to ActiveTransfer.copy(it, progress, null, null, 0x200))
                } ?: transfers
            }
            return
        }
        addTransfer(
            ActiveTransfer(
                sessionId,
                TransferType.RECEIVE,
                route,
                false,
                false,
                foreground,
                progress,
                null,
                AtomicBoolean(false),
                onCancel
            )
        )
    }

    /**
     * Starts TransferService only when this transfer needs it and no tracked transfer already did.
     * For example, a second concurrent send does not start it again. An entry with the same id is
     * replaced.
     */
    @JvmStatic
    fun addTransfer(transfer: ActiveTransfer) {
        // Computed before the insert, so the new transfer does not count against itself.
        val firstForeground = activeTransfers.value.values.none { it.needsService }
        activeTransfers.update { it + (transfer.transferId to transfer) }
        if (firstForeground && transfer.needsService) {
            val intent = Intent(app.applicationContext, TransferService::class.java)
                .setAction(TransferService.ACTION_START)
            try {
                // Android throws IllegalStateException when it refuses a foreground-service start;
                // the transfer stays registered either way.
                app.applicationContext.startForegroundService(intent)
            } catch (e: IllegalStateException) {
                Log.w("TransferService", "Could not start transfer service", e)
            }
        }
    }

    @JvmStatic
    fun postBusyError() {
        postMessage(SessionHolder(ResourceText(R.string.error_transfer_busy)))
    }

    /**
     * With a null id every tracked transfer is cancelled. The flag is set before onCancel runs.
     * Entries stay in the map; removing them is left to removeTransfer.
     */
    @JvmStatic
    @JvmOverloads
    fun cancelAll(transferId: String? = null) {
        activeTransfers.value.values
            .filter { transferId == null || it.transferId == transferId }
            .forEach {
                it.cancelFlag.set(true)
                it.onCancel?.invoke()
            }
    }

    /**
     * Reloads history into its flow and posts the first matching record, or null when none
     * matches. The message is passed on only while the transfer_confirmations preference is on,
     * which it is by default.
     */
    @JvmStatic
    fun selectPeer(message: TextResolver?, match: (TransferRecord) -> Boolean) {
        val records = TransferUtils.loadHistory(app)
        history.value = records
        val showConfirmInApp = app.getSharedPreferences("nearby_settings", Context.MODE_PRIVATE)
            .getBoolean("transfer_confirmations", true)
        val prompt = if (showConfirmInApp) message else null
        val record = records.firstOrNull(match)
        postMessage(FileResultEvent(prompt, record))
    }

    @JvmStatic
    fun getPairingRequestFlow(): StateFlow<Any?> = pairingRequestFlow

    @JvmStatic
    fun getRelayNoticeFlow(): StateFlow<Any?> = relayNoticeFlow

    @JvmStatic
    fun getDirectNearby(): NearbyManager = directNearby

    @JvmStatic
    fun getEventsFlow(): StateFlow<List<DirectMarker>> = eventsFlow

    @JvmStatic
    fun getHistoryFlow(): StateFlow<List<TransferRecord>> = historyFlow

    @JvmStatic
    fun getIdentity(): DeviceIdentity = identity

    @JvmStatic
    fun getServerConnectionFlow(): StateFlow<Any?> = serverConnectionFlow

    /**
     * Only transfers flagged blocksNearby count as busy here; selectRelay checks blocksRelay
     * instead.
     */
    @JvmStatic
    fun hasActiveTransfer(): Boolean = activeTransfers.value.values.any { it.blocksNearby }

    @JvmStatic
    fun getPeersFlow(): StateFlow<List<NearbyPeer>> = peerStateFlow

    @JvmStatic
    fun getMessagesFlow(): StateFlow<List<Any>> = messagesFlow

    @JvmStatic
    fun getStateFlow(): StateFlow<RelayState> = transferStateFlow

    @JvmStatic
    fun isActive(): Boolean = activeCount.value > 0 || activeTransfers.value.values.any { it.needsDisplay() }

    @JvmStatic
    fun getActiveCountFlow(): StateFlow<Int> = activeCountFlow

    /**
     * Uses the first 18 characters of the fingerprint, or the whole fingerprint if it is shorter.
     * Example: "AB12CD" gives "android-ab12cd".
     */
    @JvmStatic
    fun getUserAgent(): String =
        "android-" + identity.fingerprint.take(18).lowercase(Locale.ROOT)

    @JvmStatic
    fun getFilesFlow(): StateFlow<List<SharedFile>> = filesFlow

    @JvmStatic
    fun getTransferStateFlow(): StateFlow<Map<String, ActiveTransfer>> = activeTransfersFlow

    /**
     * Returns null to mean go ahead: when the check is skipped, when the network cannot be read
     * (runCatching falls back to false), or when the network is not cellular. Example on cellular:
     * sizes of 10 MiB and 20 MiB total 31457280, which is at least 26214400 and gives
     * AskChoice(31457280). Sizes of 10 MiB and -1 give AskChoice(-1).
     */
    @JvmStatic
    fun uploadRelay(fileSizes: List<Long>, skipCellularCheck: Boolean): TransferCallback.AskChoice? {
        if (skipCellularCheck) {
            return null
        }
        val isCellular = runCatching {
            val connectivityManager =
                app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        }.getOrDefault(false)
        if (!isCellular) {
            return null
        }
        val hasUnknownSize = fileSizes.any { it < 0L }
        val totalSize = fileSizes.sumOf { it.coerceAtLeast(0L) }
        // On mobile data, ask before uploading 25 MB or more, or an unknown amount.
        return if (hasUnknownSize || totalSize >= 26214400L) {
            TransferCallback.AskChoice(if (hasUnknownSize) -1L else totalSize)
        } else {
            null
        }
    }

    /**
     * Builds an id like "send:" followed by a random UUID. The transfer is not registered; callers
     * pass it to addTransfer.
     */
    @JvmStatic
    @JvmOverloads
    fun newTransfer(
        type: TransferType,
        route: String,
        needsService: Boolean,
        needsDisplay: Boolean,
        error: ResourceText? = null
    ): ActiveTransfer {
        val id = type.name.lowercase(Locale.ROOT) + ":" + UUID.randomUUID()
        return ActiveTransfer(id, type, route, needsService, needsDisplay, true, null, error, AtomicBoolean(false), null)
    }

    @JvmStatic
    @JvmOverloads
    fun onPeerDiscovered(peer: NearbyPeer, confirmed: Boolean = false) {
        // Newness is decided before merging, under the lock, so only the first sighting of a peer
        // emits a change.
        val isNew = synchronized(peerLock) {
            val unseen = peers.none { TransferUtils.same(it, peer) }
            peers = TransferUtils.withPeer(peers, peer)
            publishPeers()
            unseen
        }
        if (isNew) {
            peerChanges.tryEmit(Unit)
        }
        // Example: a lookup queued at 10000 ms means a call at 50000 is 40000 ms later and is
        // skipped, while one at 70000 queues again. elapsedRealtime keeps wall-clock changes from
        // affecting this.
        if (confirmed && !peer.fingerprint.isBlank()) {
            val key = peer.fingerprint.uppercase(Locale.ROOT)
            val now = SystemClock.elapsedRealtime()
            val previous = lastRequestTimes[key]
            // At most one lookup per device per minute.
            if (previous == null || now - previous >= 60000L) {
                lastRequestTimes[key] = now
                ioExecutor.execute(TaskRunnable(7, peer))
            }
        }
    }

    /**
     * Removes every peer that carries this endpoint id.
     */
    @JvmStatic
    fun onDirectPeerLost(endpointId: String) {
        synchronized(peerLock) {
            peers = peers.filterNot { it.directEndpointId == endpointId }
            publishPeers()
        }
    }

    /** A relay result notice with its action (NoticeAction), shown until DismissTask clears it. */
    @JvmStatic
    fun postMessage(message: TextResolver, action: NoticeAction) {
        // A newer notice replaces the current one instead of queueing behind it.
        relayNotice.value = message to action
    }

    /**
     * Example: with 10 events kept, adding one drops the oldest.
     */
    @JvmStatic
    fun postMessage(event: DirectMarker) {
        // Only the 10 most recent events are kept.
        events.update { (it + event).takeLast(10) }
    }

    /**
     * Checks run in a fixed order: selection, Android capability, then busy. The transfer is
     * registered before its task is queued, so a later call's busy check can see it.
     */
    @JvmStatic
    fun sendDirect(peer: NearbyPeer) {
        val currentFiles = selectedFilesOrNull() ?: return
        if (!peer.isAndroidDirectCapable()) {
            postMessage(SessionHolder(ResourceText(R.string.direct_not_android, peer.alias)))
            return
        }
        if (hasActiveTransfer()) {
            postBusyError()
            return
        }
        val startedAt = System.currentTimeMillis()
        val transfer = ActiveTransfer.copy(newTransfer(
            TransferType.SEND,
            "Direct nearby",
            true,
            false,
            ResourceText(R.string.connecting_calmly)
        ), null, null, ValueSupplier(7), 0xC0)
        addTransfer(transfer)
        lastTransferId = transfer.transferId
        transferExecutor.execute(TransferTask3(peer, currentFiles, transfer, startedAt, 1))
    }

    /**
     * Sends the selected files to a Bluetooth peer through the relay (InternetHandoffTask): an
     * offer to its rendezvous token, then the upload once the receiver has joined.
     */
    @JvmStatic
    fun sendInternetHandoff(peer: NearbyPeer) {
        // Negative file sizes count as zero in the byte total passed to the task.
        val currentFiles = selectedFilesOrNull() ?: return
        if (hasActiveTransfer()) {
            postBusyError()
            return
        }
        val startedAt = System.currentTimeMillis()
        val transfer = newTransfer(TransferType.SEND, "Internet Relay", true, false, ResourceText(R.string.relay_handoff_waiting, peer.alias))
        addTransfer(transfer)
        transferExecutor.execute(InternetHandoffTask(FlagSupplier(transfer, 0), peer, at.solmerel.transferly.NearbySettingsStore.alias(app),
            currentFiles, currentFiles.sumOf { it.size.coerceAtLeast(0L) }, transfer, startedAt))
    }

    /**
     * Receives a Bluetooth offer the user accepted (the offer dialog's Accept): TransferTask3 2
     * answers it on the relay, waits until the sender authorizes it and joins its session.
     */
    @JvmStatic
    fun acceptBluetoothOffer(offer: BluetoothRelayOffer) {
        // No selection is needed here. The offer's expiry in epoch seconds becomes a deadline on
        // the elapsed clock.
        if (hasActiveTransfer()) {
            postBusyError()
            return
        }
        val transfer = newTransfer(TransferType.RECEIVE, "Internet Relay", true, false)
        addTransfer(transfer)
        transferExecutor.execute(TransferTask3(offer, transfer, FlagSupplier(transfer, 0), TransferUtils.toElapsedDeadline(offer.expiresAtEpochSeconds)))
    }

    /**
     * Follows the same order as sendDirect but requires an IP-reachable peer and leaves
     * lastTransferId unchanged.
     */
    @JvmStatic
    fun sendDirectWifi(peer: NearbyPeer) {
        val currentFiles = selectedFilesOrNull() ?: return
        if (!peer.isReachableByIp()) {
            postMessage(SessionHolder(ResourceText(R.string.direct_wifi_not_android, peer.alias)))
            return
        }
        if (hasActiveTransfer()) {
            postBusyError()
            return
        }
        val startedAt = System.currentTimeMillis()
        val transfer = newTransfer(
            TransferType.SEND,
            "Direct Wi-Fi",
            true,
            false,
            ResourceText(R.string.wifi_showing_code)
        )
        addTransfer(transfer)
        transferExecutor.execute(TransferTask3(peer, currentFiles, transfer, startedAt, 0))
    }

    /**
     * Returns Idle when there is no session, nothing is pending, a quota check fails or the relay
     * is busy. It returns AskChoice on metered data, and Started once the upload is queued.
     * Pending files are selected files whose uri is not among the uploaded ids.
     */
    @JvmStatic
    fun selectRelay(skipCellularCheck: Boolean): TransferCallback {
        val relayState = transferState.value
        val session = relayState.session
        val remote = relayState.remoteFiles
        val selected = relayState.uploaded
        val idle = TransferCallback.Idle
        if (session != null) {
            val currentFiles = files.value
            val pendingFiles = currentFiles.filter { !selected.contains(it.uri.toString()) }
            if (pendingFiles.isNotEmpty()) {
                // Example: 3 uploaded ids, 2 remote files and 96 pending files give 101, which
                // trips the file limit. Uploaded ids of deselected files still count here, but
                // their bytes do not.
                val totalFileCount = selected.size + remote.size
                val uploadedBytes = currentFiles.filter { selected.contains(it.uri.toString()) }
                    .sumOf { it.size.coerceAtLeast(0L) }
                val remoteBytes = remote.sumOf { (it as RelayFile).size.coerceAtLeast(0L) }
                val problem = checkQuota(pendingFiles, totalFileCount, uploadedBytes + remoteBytes, R.string.relay_quota_all)
                if (problem != null) {
                    postMessage(SessionHolder(problem))
                    return idle
                }
                if (activeTransfers.value.values.any { it.blocksRelay }) {
                    postBusyError()
                    return idle
                }
                // A cellular prompt goes back to the caller without posting anything.
                val choice = uploadRelay(pendingFiles.map { it.size }, skipCellularCheck)
                if (choice != null) {
                    return choice
                }
                val transfer = newTransfer(
                    TransferType.UPLOAD,
                    "Internet Relay",
                    false,
                    true,
                    ResourceText(R.string.uploading_encrypted)
                )
                addTransfer(transfer)
                // Only pending files go to the worker, so files already uploaded are not sent
                // again.
                transferExecutor.execute(RelayWorker(5, pendingFiles, transfer, session))
                return TransferCallback.Started
            }
        }
        return idle
    }

    /** Runs a relay task (the join dialog's submit, V.C_2 kind 8) on the relay executor. */
    @JvmStatic
    fun run(task: Function0<Any?>) {
        // Runs after relay work already queued, and never alongside it.
        relayExecutor.execute { task.invoke() }
    }

    /**
     * Joins the session without owning it and appends the Clear marker to events. With files
     * selected it tries the upload; a cellular prompt is posted with its byte count and Started or
     * Idle are ignored. Finally it queues the relay task.
     */
    @JvmStatic
    fun onRelayReady(session: RelaySession?) {
        setRelaySession(session, false)
        postMessage(DirectMarker.Clear)
        if (files.value.isNotEmpty()) {
            val choice = selectRelay(false)
            if (choice is TransferCallback.AskChoice) {
                postMessage(ProgressResultEvent(choice.bytes, ValueSupplier(10)))
            }
        }
        startRelay(true)
    }

    /**
     * Keeps the application context rather than the given wrapper. The identity is loaded before
     * the manager and server are built, because the server needs it.
     */
    @JvmStatic
    fun initialize(context: ContextWrapper) {
        if (!initialized.compareAndSet(false, true)) {
            return
        }
        val applicationContext = context.applicationContext
        app = applicationContext
        identity = NearbyIdentityStore.INSTANCE.getIdentity(applicationContext)
        directNearby = NearbyManager(
            app,
            ValueSupplier(5),
            { onPeerDiscovered(it as NearbyPeer) },
            { onDirectPeerLost(it as String) },
            PeerActionLambda(28),
            PeerActionLambda(29),
            PeerActions(0),
            PeerActions(2),
            PeerActions(4)
        )
        // The server takes the Kotlin DeviceIdentity; server errors go to PeerActionLambda(22).
        nearbyServer = NearbyTransferServer(
            app,
            at.solmerel.transferly.DeviceIdentity(identity.deviceId, identity.keyPair, identity.fingerprint),
            PeerActions(5),
            PeerActions(6),
            PeerActions(7),
            { message: String -> PeerActionLambda(22).invoke(message) }
        )
        // First the stored history and recent peers are published.
        ioExecutor.execute {
            // Queued ahead of the server start from cancelTransfers, so stored history and peers
            // are published first.
            history.value = TransferUtils.loadHistory(app)
            trustedDevices.value = TransferUtils.loadPeers(app)
        }
        cancelTransfers()
    }

    /** Reloads the recent and trusted peers from storage on the IO executor (PeerActionLambda kind 25). */
    @JvmStatic
    fun refreshPeersAsync() {
        // Runs after IO work already queued, such as the initial load.
        ioExecutor.execute { trustedDevices.value = TransferUtils.loadPeers(app) }
    }
}
