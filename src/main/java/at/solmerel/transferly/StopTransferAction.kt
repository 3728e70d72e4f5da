/*
 * Bundles the transfer mode, the local server, the relay executor and the relay state holders into
 * a no-argument function object that forwards them all to stopTransfer on each call.
 */
package at.solmerel.transferly

import androidx.compose.runtime.MutableState
import java.util.concurrent.ExecutorService

private class StopTransferAction(
    private val mode: MutableState<TransferMode>,
    private val server: TransferServer,
    private val serverUrl: MutableState<String>,
    private val relayExecutor: ExecutorService,
    private val relaySession: MutableState<RelaySession?>,
    private val relayOwnsSession: MutableState<Boolean>,
    private val relayUploaded: MutableState<Set<String>>,
    private val relayRemoteFiles: MutableState<List<RelayFile>>,
    private val relaySelectedIds: MutableState<Set<String>>,
    private val relayDownloadedIds: MutableState<Set<String>>
) : () -> Unit {
    override fun invoke() {
        // The fields hold MutableState containers rather than their values, so stopTransfer reads
        // and can update whatever each state holds at call time, not what it held at construction.
        stopTransfer(
            mode = mode,
            server = server,
            serverUrl = serverUrl,
            relayExecutor = relayExecutor,
            relaySession = relaySession,
            relayOwnsSession = relayOwnsSession,
            relayUploaded = relayUploaded,
            relayRemoteFiles = relayRemoteFiles,
            relaySelectedIds = relaySelectedIds,
            relayDownloadedIds = relayDownloadedIds
        )
    }
}
