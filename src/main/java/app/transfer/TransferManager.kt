package app.transfer

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.util.Log
import app.tasks.RelayWorker
import app.tasks.TaskRunnable
import app.ui.CoroutineBody
import app.ui2.ApplyRunnable
import at.solmerel.transferly.R
import at.solmerel.transferly.TransferService
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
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

/**
 * Central transfer coordinator: peer discovery, file transfers, relay, and state management.
 */
object TransferManager {
    @Volatile
    var lastTransferId: String? = null
        private set
    private lateinit var directNearby: NearbyManager
    private lateinit var nearbyServer: NearbyServer
    private lateinit var app: Context
    private lateinit var identity: DeviceIdentity
    private val initialized = AtomicBoolean(false)
    internal val transferExecutor: ExecutorService = Executors.newCachedThreadPool(
        NamedThreadFactory("Transferly-transfer", AtomicInteger(0))
    )
    /**
     * A single-thread executor runs its tasks one at a time in submission order.
     */
    internal val relayExecutor: ExecutorService =
        Executors.newSingleThreadExecutor(NamedThreadFactory("Transferly-relay", AtomicInteger(0)))
    internal val ioExecutor: ExecutorService =
        Executors.newSingleThreadExecutor(NamedThreadFactory("Transferly-io", AtomicInteger(0)))
    internal val activeTransfers = MutableStateFlow<Map<String, ActiveTransfer>>(emptyMap())
    private val activeTransfersFlow = activeTransfers.asStateFlow()
    internal val activeCount = MutableStateFlow(0)
    private val activeCountFlow = activeCount.asStateFlow()
    internal val transferState = MutableStateFlow(RelayState())
    private val transferStateFlow = transferState.asStateFlow()
    internal val files = MutableStateFlow<List<SharedFile>>(emptyList())
    private val filesFlow = files.asStateFlow()
    internal val history = MutableStateFlow<List<HistoryRecord>>(emptyList())
    private val historyFlow = history.asStateFlow()
    internal val messages = MutableStateFlow<List<Any>>(emptyList())
    private val messagesFlow = messages.asStateFlow()
    internal val peerState = MutableStateFlow<List<NearbyPeer>>(emptyList())
    private val peerStateFlow = peerState.asStateFlow()
    internal val peerLock = Any()
    /**
     * Reads and writes go through peerLock.
     */
    internal var peers: List<NearbyPeer> = emptyList()
    private val peerChanges = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
    val peerEvents: SharedFlow<Unit> = peerChanges.asSharedFlow()
    internal val lastRequestTimes = ConcurrentHashMap<String, Long>()
    internal val serverConnection = MutableStateFlow<Any?>(null)
    private val serverConnectionFlow = serverConnection.asStateFlow()
    internal val relayNotice = MutableStateFlow<Any?>(null)
    private val relayNoticeFlow = relayNotice.asStateFlow()
    internal val pairingRequest = MutableStateFlow<Any?>(null)
    private val pairingRequestFlow = pairingRequest.asStateFlow()
    internal val events = MutableStateFlow<List<DirectMarker>>(emptyList())
    private val eventsFlow = events.asStateFlow()
    internal val relayScheduled = AtomicBoolean(false)
    internal val pendingCount = AtomicInteger(0)

    fun prunePeers() {
        synchronized(peerLock) {
            // distinctBy keeps the first entry for each peerKey.
            val now = System.currentTimeMillis()
            // Peers not seen for 45 seconds are dropped.
            peers = peers.filter { now - it.lastSeen < 45000L }.distinctBy { it.peerKey }
            publishPeers()
        }
    }

    fun publishPeers() {
        val current = peerState.value
        // Lists of different sizes are always published. Only equal sizes are compared entry by
        // entry.
        if (current.size == peers.size) {
            val pairs = current.zip(peers)
            // Both lists are empty, so there is nothing to publish.
            if (pairs.isEmpty()) {
                return
            }
            // Only a changed last-seen time is not worth publishing.
            if (pairs.all { (left, right) -> left.copy(lastSeen = 0L) == right.copy(lastSeen = 0L) }) {
                return
            }
        }
        peerState.value = peers
    }

    fun selectedFilesOrNull(): List<SharedFile>? {
        val current = files.value
        if (current.isEmpty()) {
            postMessage(DirectMarker.Error(ResourceText(2131361944)))
        }
        return if (current.isEmpty()) null else current
    }

    fun recordUnsentFiles(
        sentFiles: List<SharedFile>,
        peerAlias: String,
        note: String?,
        route: String,
        startedAt: Long,
        error: Throwable?
    ) {
        val status = if (TransferUtil.isCancelled(error)) "Cancelled" else "Failed"
        // Only sent records from this attempt with the same peer count. A "Direct Wi-Fi" send also
        // matches records stored under "Nearby".
        val recorded = TransferUtil.readHistory(app).filter {
            it.timestamp >= startedAt && TransferUtil.isSent(it) && it.peerAlias == peerAlias &&
                (it.route == route || route == "Direct Wi-Fi" && it.route == "Nearby")
        }
        val recordedKeys = recorded.map { it.fileName to it.uri }.toSet()
        // Records without a uri can only be matched by file name, so any file with that name
        // counts as recorded.
        val recordedNames = recorded.filter { it.uri == null || it.uri.isBlank() }.map { it.fileName }.toSet()
        val unrecorded = sentFiles.filter {
            !recordedKeys.contains(it.name to it.uri.toString()) && !recordedNames.contains(it.name)
        }
        for (file in unrecorded) {
            val record = HistoryRecord(
                System.currentTimeMillis(),
                file.name,
                "Sent",
                peerAlias,
                file.size,
                file.uri.toString(),
                file.mimeType,
                route,
                if (note != null && !note.isBlank()) note else null,
                status
            )
            // History is re-read inside the lock for each file, so records written by others
            // meanwhile are kept. The newest record goes first and the list is capped at 100.
            synchronized(TransferUtil.historyLock) {
                TransferUtil.writeHistory(app, (listOf(record) + TransferUtil.readHistory(app)).take(100))
            }
        }
    }

    fun startRelay(throttle: Boolean) {
        val session = transferState.value.session ?: return
        // The flag makes sure only one relay sync is queued; a call made while it is already set
        // returns without queuing another.
        if (!relayScheduled.compareAndSet(false, true)) {
            return
        }
        relayExecutor.execute(RelaySyncTask(0, session, throttle))
    }

    fun checkQuota(
        newFiles: List<SharedFile>,
        existingCount: Int,
        existingBytes: Long,
        totalTooLargeRes: Int
    ): UiText? {
        // At most 100 files, 500 MB per file and 2 GB in total.
        if (newFiles.size + existingCount > 100) {
            // The count includes files already present, e.g. 90 existing plus 11 new gives 101 and
            // is refused.
            return PluralText(2131296274, 100, 100)
        }
        // 524288000 is 500 × 1024 × 1024 bytes.
        val tooLarge = newFiles.firstOrNull { it.size > 524288000L }
        if (tooLarge != null) {
            return ResourceText(2131361978, tooLarge.name)
        }
        // Unknown sizes, which are negative, count as zero here.
        val newBytes = newFiles.sumOf { it.size.coerceAtLeast(0L) }
        // 2147483648 is 2 GiB; a total of exactly 2 GiB is still allowed.
        if (existingBytes + newBytes > 2147483648L) {
            return ResourceText(totalTooLargeRes)
        }
        return null
    }

    fun cancelTransfers() {
        ioExecutor.execute(CoroutineBody(2))
    }

    fun removeTransfer(transferId: String) {
        activeTransfers.update { it - transferId }
        // Direct nearby is stopped only when no transfer remains and none is pending.
        if (activeTransfers.value.isEmpty() && pendingCount.get() == 0) {
            stopDirectIfIdle()
        }
    }

    fun registerObserver(fromLastTransfer: () -> Unit) {
        // The count is raised before the task is queued, so isActive reports true at once.
        activeCount.update { it + 1 }
        relayExecutor.execute(ApplyRunnable(5, fromLastTransfer))
    }

    fun updateTransferError(transfer: ActiveTransfer, error: ResourceText) {
        val transferId = transfer.transferId
        // An id that is no longer present leaves the map unchanged, so a removed transfer is never
        // re-added.
        activeTransfers.update { current ->
            current[transferId]?.let {
                current + (transferId to it.copy(error = error))
            } ?: current
        }
    }

    fun setRelaySession(session: RelaySession?, ownsSession: Boolean, uploadedIds: Set<String>) {
        val current = transferState.value
        val previous = current.session
        // A session this device owns is closed once another one replaces it.
        if (previous != null && current.ownsSession && previous.id != session?.id) {
            relayExecutor.execute(TaskRunnable(9, current.session))
        }
        transferState.value = RelayState(
            session = session,
            ownsSession = session != null && ownsSession,
            selectedIds = uploadedIds
        )
    }

    fun setRelaySession(session: RelaySession?, ownsSession: Boolean) {
        setRelaySession(session, ownsSession, emptySet())
    }

    fun setFiles(selected: List<SharedFile>) {
        // Duplicate uris are removed, keeping the first occurrence.
        files.value = selected.distinctBy { it.uri.toString() }
    }

    fun stopDirectIfIdle() {
        if (pendingCount.get() > 0 || activeTransfers.value.isNotEmpty()) {
            return
        }
        nearbyServer.stop()
        val nearby = getDirectNearby()
        // Stopping is best effort; missing permissions are ignored.
        try {
            nearby.client.stopAdvertising()
        } catch (e: SecurityException) {
        }
        try {
            nearby.client.stopDiscovery()
        } catch (e: SecurityException) {
        }
        // The flags are cleared even when the stop calls above threw.
        nearby.advertising = false
        nearby.discovering = false
        try {
            nearby.client.stopAll()
        } catch (e: SecurityException) {
        }
        nearby.cancelAll()
        // The loop runs over a snapshot of the keys, so changes to the map while cancelling do not
        // affect it.
        nearby.endpointInfos.keys.toList().forEach { nearby.cancelEndpoint(it) }
    }

    fun updateTransfer(sessionId: String, modify: (ActiveTransfer) -> ActiveTransfer) {
        activeTransfers.update { transfers ->
            transfers[sessionId]?.let { transfers + (sessionId to modify(it)) } ?: transfers
        }
    }

    fun receiveTransfer(
        sessionId: String,
        route: String,
        progress: ProgressInfo?,
        foreground: Boolean,
        onCancel: () -> Unit
    ) {
        // A known session only gets new progress and a cleared error. Its callback, route and
        // foreground flag stay as first registered.
        if (activeTransfers.value.containsKey(sessionId)) {
            activeTransfers.update { transfers ->
                transfers[sessionId]?.let {
                    transfers + (sessionId to it.copy(progress = progress, error = null))
                } ?: transfers
            }
            return
        }
        addTransfer(
            ActiveTransfer(
                sessionId,
                TransferType.RECEIVE,
                route,
                needsService = false,
                needsDisplay = false,
                foreground = foreground,
                progress = progress,
                onCancel = onCancel
            )
        )
    }

    fun addTransfer(transfer: ActiveTransfer) {
        // This is read before the new entry is added, so the service start is requested only for
        // the first foreground transfer, not for each later one.
        val firstForeground = activeTransfers.value.values.none { it.foreground }
        activeTransfers.update { it + (transfer.transferId to transfer) }
        if (firstForeground && transfer.foreground) {
            val intent = Intent(app.applicationContext, TransferService::class.java)
                .setAction("com.example.transferly.action.TRANSFER_START")
            // If the start is refused, the failure is only logged and the transfer stays
            // registered.
            try {
                app.applicationContext.startForegroundService(intent)
            } catch (e: IllegalStateException) {
                Log.w("TransferService", "Could not start transfer service", e)
            }
        }
    }

    fun postBusyError() {
        postMessage(DirectMarker.Error(ResourceText(2131361992)))
    }

    fun cancelAll(transferId: String? = null) {
        // A null id cancels every transfer. The flag is set before each cancel callback runs.
        activeTransfers.value.values
            .filter { transferId == null || it.transferId == transferId }
            .forEach {
                it.isCancelled.set(true)
                it.onCancel?.invoke()
            }
    }

    fun selectPeer(message: UiText?, match: (HistoryRecord) -> Boolean) {
        val records = TransferUtil.readHistory(app)
        history.value = records
        // Confirmations default to on. When they are off, the prompt is dropped but the matching
        // record is still posted.
        val showConfirmInApp = app.getSharedPreferences("nearby_settings", Context.MODE_PRIVATE)
            .getBoolean("transfer_confirmations", true)
        val prompt = if (showConfirmInApp) message else null
        val record = records.firstOrNull(match)
        postMessage(FileResultEvent(prompt, record))
    }

    fun getPairingRequestFlow(): StateFlow<Any?> = pairingRequestFlow

    fun getRelayNoticeFlow(): StateFlow<Any?> = relayNoticeFlow

    fun getDirectNearby(): NearbyManager = directNearby

    fun getEventsFlow(): StateFlow<List<DirectMarker>> = eventsFlow

    fun getHistoryFlow(): StateFlow<List<HistoryRecord>> = historyFlow

    fun getIdentity(): DeviceIdentity = identity

    fun getServerConnectionFlow(): StateFlow<Any?> = serverConnectionFlow

    fun hasActiveTransfer(): Boolean = activeTransfers.value.values.any { it.needsService }

    fun getPeersFlow(): StateFlow<List<NearbyPeer>> = peerStateFlow

    fun getMessagesFlow(): StateFlow<List<Any>> = messagesFlow

    fun getStateFlow(): StateFlow<RelayState> = transferStateFlow

    fun isActive(): Boolean = activeCount.value > 0 || activeTransfers.value.values.any { it.needsDisplay }

    fun getActiveCountFlow(): StateFlow<Int> = activeCountFlow

    /**
     * Locale.ROOT keeps the lowercasing independent of the device language; a fingerprint shorter
     * than 18 characters is used whole.
     */
    fun getUserAgent(): String =
        "android-" + identity.fingerprint.take(18).lowercase(Locale.ROOT)

    fun getFilesFlow(): StateFlow<List<SharedFile>> = filesFlow

    fun getTransferStateFlow(): StateFlow<Map<String, ActiveTransfer>> = activeTransfersFlow

    fun uploadRelay(fileSizes: List<Long>, skipCellularCheck: Boolean): TransferCallback.AskChoice? {
        if (skipCellularCheck) {
            return null
        }
        // Any failure while reading the network state is treated as not cellular.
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
            // -1 tells the prompt that the size is unknown.
            TransferCallback.AskChoice(if (hasUnknownSize) -1L else totalSize)
        } else {
            null
        }
    }

    fun newTransfer(
        type: TransferType,
        route: String,
        needsService: Boolean,
        needsDisplay: Boolean,
        error: ResourceText? = null
    ): ActiveTransfer {
        // The id looks like "send:" or "upload:" followed by a random UUID.
        val id = type.name.lowercase(Locale.ROOT) + ":" + UUID.randomUUID()
        return ActiveTransfer(id, type, route, needsService, needsDisplay, error = error)
    }

    fun onPeerDiscovered(peer: NearbyPeer, confirmed: Boolean = false) {
        // New-ness is decided under the lock, but the change signal is sent after the lock is
        // released.
        val isNew = synchronized(peerLock) {
            val unseen = peers.none { TransferUtil.same(it, peer) }
            peers = TransferUtil.withPeer(peers, peer)
            publishPeers()
            unseen
        }
        if (isNew) {
            // tryEmit never suspends; if the 8-slot buffer is full the signal is dropped.
            peerChanges.tryEmit(Unit)
        }
        if (confirmed && !peer.fingerprint.isBlank()) {
            // The key is uppercased, so the same fingerprint in different letter case shares one
            // throttle entry.
            val key = peer.fingerprint.uppercase(Locale.ROOT)
            // elapsedRealtime is used so wall-clock changes cannot shorten or stretch the
            // one-minute window.
            val now = SystemClock.elapsedRealtime()
            val previous = lastRequestTimes[key]
            // At most one lookup per device per minute.
            if (previous == null || now - previous >= 60000L) {
                // The time is stored before the lookup is queued, so repeated discoveries within
                // the minute queue nothing more.
                lastRequestTimes[key] = now
                ioExecutor.execute(TaskRunnable(7, peer))
            }
        }
    }

    fun onDirectPeerLost(endpointId: String) {
        synchronized(peerLock) {
            peers = peers.filterNot { it.endpointId == endpointId }
            publishPeers()
        }
    }

    fun postMessage(event: DirectMarker) {
        // Only the 10 most recent events are kept.
        events.update { (it + event).takeLast(10) }
    }

    fun sendDirect(peer: NearbyPeer) {
        val currentFiles = selectedFilesOrNull() ?: return
        if (!peer.isAndroidDirectCapable()) {
            postMessage(DirectMarker.Error(ResourceText(R.string.direct_not_android, peer.alias)))
            return
        }
        if (hasActiveTransfer()) {
            postBusyError()
            return
        }
        val startedAt = System.currentTimeMillis()
        val transfer = newTransfer(
            TransferType.SEND,
            "Direct nearby",
            true,
            false,
            ResourceText(R.string.connecting_calmly)
        ).copy(onCancel = TransferActions(7))
        addTransfer(transfer)
        // Only the nearby path records its id here.
        lastTransferId = transfer.transferId
        transferExecutor.execute(DirectSendTask(peer, currentFiles, transfer, startedAt, 1))
    }

    fun sendDirectWifi(peer: NearbyPeer) {
        val currentFiles = selectedFilesOrNull() ?: return
        if (!peer.isReachableByIp()) {
            postMessage(DirectMarker.Error(ResourceText(R.string.direct_wifi_not_android, peer.alias)))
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
        transferExecutor.execute(DirectSendTask(peer, currentFiles, transfer, startedAt, 0))
    }

    fun selectRelay(skipCellularCheck: Boolean): TransferCallback {
        val relayState = transferState.value
        val session = relayState.session
        val remote = relayState.remoteFiles
        val selected = relayState.selectedIds
        val idle = TransferCallback.Idle
        if (session != null) {
            val currentFiles = files.value
            val pendingFiles = currentFiles.filter { !selected.contains(it.uri.toString()) }
            if (pendingFiles.isNotEmpty()) {
                // Already uploaded and remote files count toward the limits, e.g. 60 uploaded plus
                // 35 remote leaves room for 5 pending files.
                val totalFileCount = selected.size + remote.size
                val uploadedBytes = currentFiles.filter { selected.contains(it.uri.toString()) }
                    .sumOf { it.size.coerceAtLeast(0L) }
                val remoteBytes = remote.sumOf { it.size.coerceAtLeast(0L) }
                val problem = checkQuota(pendingFiles, totalFileCount, uploadedBytes + remoteBytes, R.string.relay_quota_all)
                if (problem != null) {
                    postMessage(DirectMarker.Error(problem))
                    return idle
                }
                // Only transfers that need display block a relay upload; direct sends set
                // needsDisplay to false and do not.
                if (activeTransfers.value.values.any { it.needsDisplay }) {
                    postBusyError()
                    return idle
                }
                // The prompt is returned before any transfer is registered, so declining leaves no
                // state behind.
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
                transferExecutor.execute(RelayWorker(5, pendingFiles, transfer, session))
                return TransferCallback.Started
            }
        }
        return idle
    }

    fun onRelayReady(session: RelaySession?) {
        // A session that arrives here is never marked as owned by this device.
        setRelaySession(session, false)
        postMessage(DirectMarker.Clear)
        if (files.value.isNotEmpty()) {
            val choice = selectRelay(false)
            if (choice is TransferCallback.AskChoice) {
                postMessage(DirectMarker.Wait(choice.bytes, TransferActions(10)))
            }
        }
        // The relay sync is requested whether or not an upload was started.
        startRelay(true)
    }

    fun initialize(context: ContextWrapper) {
        // Only the first call initializes; later calls are ignored, even with a different context.
        if (!initialized.compareAndSet(false, true)) {
            return
        }
        val applicationContext = context.applicationContext
        // The application context is kept so no shorter-lived context is held by this object.
        app = applicationContext
        identity = IdentityStore.load(applicationContext)
        directNearby = NearbyManager(
            app,
            TransferActions(5),
            ::onPeerDiscovered,
            ::onDirectPeerLost,
            NearbyActions(28),
            NearbyActions(29),
            PeerActions(0),
            PeerActions(2),
            PeerActions(4)
        )
        nearbyServer = NearbyServer(
            app,
            getIdentity(),
            PeerActions(5),
            PeerActions(6),
            PeerActions(7),
            NearbyActions(22)
        )
        ioExecutor.execute(CoroutineBody(3))
        // This is queued on the same single-thread executor, so it runs after the task queued just
        // above.
        cancelTransfers()
    }
}
