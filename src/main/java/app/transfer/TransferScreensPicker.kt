@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import java.util.concurrent.ExecutorService

// The picked files (TransferScreensKt): the pickers' results reach UriImportAction (documents:
// UriLoadTask2 -> DirectReceiveRefresh; a folder: UriLoadTask -> ReleaseLoader), which end in
// continueSending.

/** The picker results the screen waits for, by request code (MainActivity.onActivityResult). */
private val pickerResults = HashMap<Int, Function1<Any?, Any?>>()
private var lastPickerRequest = 0x7100

/** A request code for a picker whose result goes to onPicked as result(data); 0 when nobody waits. */
internal fun pickerRequest(onPicked: Function1<Any?, Any?>?, result: (Intent?) -> Any?): Int {
    if (onPicked == null) return 0
    val code = ++lastPickerRequest
    pickerResults[code] = { data -> onPicked.invoke(result(data as Intent?)) }
    return code
}

/** Hands a picker's result (null when cancelled) to the callback that launched it. */
fun deliverPickerResult(requestCode: Int, resultCode: Int, data: Intent?) {
    pickerResults.remove(requestCode)?.invoke(if (resultCode == Activity.RESULT_OK) data else null)
}

/** The documents a multiple-document pick returned (none when cancelled). */
internal fun pickedUris(data: Intent?): List<android.net.Uri> {
    val clip = data?.clipData ?: return listOfNotNull(data?.data)
    return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
}

/**
 * The picked files join the files to share (TransferManager.files). Files picked for a device
 * (requestFiles) are sent to it over its route; otherwise they go to the internet relay
 * (DismissEffects 1): into the current session, or a new one when newSession is set.
 */
fun continueSending(
    busy: V.a0_2,
    statusMessage: V.a0_2,
    backgroundReceive: V.a0_2,
    lastError: V.a0_2,
    keepScreenOn: V.a0_2,
    bluetoothReady: V.a0_2,
    scanning: V.a0_2,
    routeOverrides: V.Z0_2,
    peers: V.Z0_2,
    nearbyManager: NearbyManager,
    bluetoothController: BluetoothNearbyController,
    discovery: NearbyDiscovery,
    peer: NearbyPeer?,
    viewModel: DialogViewModel,
    context: Context,
    handler: Handler,
    permissionLauncher: d.h_2?,
    bluetoothPermissionLauncher: d.h_2?,
    bluetoothEnableLauncher: d.h_2?,
    files: List<*>,
    executor: ExecutorService,
    newSession: Boolean,
) {
    TransferManager.setFiles(TransferManager.files.value + files.filterIsInstance<SharedFile>())
    if (peer != null) {
        selectDevice(viewModel, routeOverrides, TransferManager, peer)
        return
    }
    val upload = app.ui3.DismissEffects(1, TransferManager, newSession)
    val result = upload.invoke(false)
    if (result is TransferCallback.AskChoice) {
        TransferManager.postMessage(ProgressResultEvent(result.bytes, { upload.invoke(true) }))
    }
}
