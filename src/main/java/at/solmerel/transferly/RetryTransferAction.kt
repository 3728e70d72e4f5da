/*
 * Packages every piece of state and every service that a transfer retry touches into one object.
 * That object can be passed wherever a (TransferRecord) -> Unit is expected. Construction captures
 * the holders once, and each invoke call supplies only the record to retry. That record is
 * forwarded, with all captured holders, to transferlyAppRetryTransfer. The holders are
 * MutableState and AtomicBoolean objects rather than their values, so the callee reads and writes
 * their current contents on every call and a retry sees changes made elsewhere since construction.
 */
package at.solmerel.transferly

import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Many parameters share a type: nearbyBusy, relayBusy, relayOwnsSession and
 * routePeerSendAfterSelection are all MutableState<Boolean>, so swapping two of them at the
 * construction site would still compile, and the class adds no checks of its own. relayOrigin is a
 * plain String and server a nullable reference; both are fixed for this instance's lifetime, and
 * server is passed on as is, null included. The three route holders have the same types as those
 * ChangeTransferRouteAction takes, so a retry reads route choices made there when both are built
 * from the same holders.
 */
private class RetryTransferAction(
    private val server: TransferServer?,
    private val errorMessage: MutableState<String>,
    private val context: Context,
    private val sharedFiles: MutableState<List<SharedFile>>,
    private val nearbyPeers: MutableState<List<NearbyPeer>>,
    private val nearbyCancelRequested: AtomicBoolean,
    private val nearbyExecutor: ExecutorService,
    private val nearbyBusy: MutableState<Boolean>,
    private val relayBusy: MutableState<Boolean>,
    private val transferCompleteMessage: MutableState<String>,
    private val transferCompleteRecord: MutableState<TransferRecord?>,
    private val activeTransferRoute: MutableState<String?>,
    private val nearbyProgress: MutableState<NearbyProgress?>,
    private val directNearby: AndroidDirectNearby,
    private val handler: Handler,
    private val history: MutableState<List<TransferRecord>>,
    private val transferConfirmations: State<Boolean>,
    private val fallbackPeer: MutableState<NearbyPeer?>,
    private val identity: DeviceIdentity,
    private val recentPeers: MutableState<List<RecentPeer>>,
    private val relayCancelRequested: AtomicBoolean,
    private val bluetoothExecutor: ExecutorService,
    private val pendingMobileDataBytes: MutableLongState,
    private val pendingMobileDataAction: MutableState<(() -> Unit)?>,
    private val relayTransferMessage: MutableState<String?>,
    private val relayOrigin: String,
    private val deviceAlias: MutableState<String>,
    private val relaySession: MutableState<RelaySession?>,
    private val relayOwnsSession: MutableState<Boolean>,
    private val relayUploaded: MutableState<Set<String>>,
    private val serverUrl: MutableState<String?>,
    private val mode: MutableState<TransferMode>,
    private val relayExecutor: ExecutorService,
    private val relayRemoteFiles: MutableState<List<RelayFile>>,
    private val relaySelectedIds: MutableState<Set<String>>,
    private val relayDownloadedIds: MutableState<Set<String>>,
    private val routePeerSendAfterSelection: MutableState<Boolean>,
    private val routePeer: MutableState<NearbyPeer?>,
    private val routeOverrides: MutableState<Map<String, NearbyRoute>>,
) : (TransferRecord) -> Unit {
    // Holds no state of its own and returns Unit, so calling it twice with the same record simply
    // repeats the forwarded call; nothing in this class stops a second retry of the same record.
    override fun invoke(record: TransferRecord) {
        // Every argument is named, so each captured holder binds to the matching parameter of
        // transferlyAppRetryTransfer by name rather than position, and same-typed flags cannot
        // land in the wrong slots if that parameter order changes.
        transferlyAppRetryTransfer(
            server = server,
            errorMessage = errorMessage,
            context = context,
            sharedFiles = sharedFiles,
            nearbyPeers = nearbyPeers,
            nearbyCancelRequested = nearbyCancelRequested,
            nearbyExecutor = nearbyExecutor,
            nearbyBusy = nearbyBusy,
            relayBusy = relayBusy,
            transferCompleteMessage = transferCompleteMessage,
            transferCompleteRecord = transferCompleteRecord,
            activeTransferRoute = activeTransferRoute,
            nearbyProgress = nearbyProgress,
            directNearby = directNearby,
            handler = handler,
            history = history,
            transferConfirmations = transferConfirmations,
            fallbackPeer = fallbackPeer,
            identity = identity,
            recentPeers = recentPeers,
            relayCancelRequested = relayCancelRequested,
            bluetoothExecutor = bluetoothExecutor,
            pendingMobileDataBytes = pendingMobileDataBytes,
            pendingMobileDataAction = pendingMobileDataAction,
            relayTransferMessage = relayTransferMessage,
            relayOrigin = relayOrigin,
            deviceAlias = deviceAlias,
            relaySession = relaySession,
            relayOwnsSession = relayOwnsSession,
            relayUploaded = relayUploaded,
            serverUrl = serverUrl,
            mode = mode,
            relayExecutor = relayExecutor,
            relayRemoteFiles = relayRemoteFiles,
            relaySelectedIds = relaySelectedIds,
            relayDownloadedIds = relayDownloadedIds,
            routePeerSendAfterSelection = routePeerSendAfterSelection,
            routePeer = routePeer,
            routeOverrides = routeOverrides,
            record = record,
        )
    }
}
