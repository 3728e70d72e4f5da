package app.transfer

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.net.Uri
import android.os.Handler
import java.util.concurrent.ExecutorService

/**
 * The shared items' load (PendingSendCoroutine, on its executor): each shared Uri becomes a file
 * to share (one that cannot be read is skipped, as with picked documents), then TransferStarter
 * runs on handler with the list and every value the share effect captured.
 */
class CardLoader(
    private val share: SectionData,
    private val handler: Handler,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope?,
    private val context: Context,
    private val viewModel: DialogViewModel,
    private val selectedTab: V.h0_2,
    private val permissionLauncher: d.h_2?,
    private val discovery: NearbyDiscovery,
    private val bluetoothPermissionLauncher: d.h_2?,
    private val bluetoothEnableLauncher: d.h_2?,
    private val executor: ExecutorService,
    private val busy: V.a0_2,
    private val statusMessage: V.a0_2,
    private val backgroundReceive: V.a0_2,
    private val lastError: V.a0_2,
    private val routeOverrides: V.Z0_2,
    private val keepScreenOn: V.a0_2,
    private val bluetoothController: BluetoothNearbyController,
    private val nearbyManager: NearbyManager,
    private val bluetoothReady: V.a0_2,
    private val scanning: V.a0_2,
    private val peers: V.Z0_2,
) : Function0<Any?> {
    override fun invoke(): Any {
        val files = ArrayList<SharedFile>(share.items.mapNotNull { runCatching { TransferUtils.loadSharedFile(context, it as Uri) }.getOrNull() })
        handler.post(TransferStarter(files, viewModel, selectedTab, permissionLauncher, discovery, context, bluetoothPermissionLauncher,
            bluetoothEnableLauncher, executor, busy, statusMessage, backgroundReceive, lastError, routeOverrides, keepScreenOn,
            bluetoothController, nearbyManager, bluetoothReady, scanning, handler, peers))
        return Unit
    }
}
