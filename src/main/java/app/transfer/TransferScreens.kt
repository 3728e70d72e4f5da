@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Handler
import androidx.compose.runtime.MutableState
import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import com.google.android.gms.tasks.TaskExecutors
import A.MultiTask
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

// The file-level functions of the program's screens (TransferScreensKt) that the built code calls.

fun isVisible(state: MutableState<Boolean>): Boolean = state.value

fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/** Adds a message to the host's message list, which the screen shows. */
fun showMessage(host: DialogViewModel, message: Int, vararg args: Any?) {
    host.addSelectedItem(ResourceText(message, *args))
}

/** Scans a transfer QR code and joins the internet transfer it names. */
fun launchScanner(scanner: OptionalModuleApi, manager: TransferManager, host: DialogViewModel, resources: Resources) {
    val task = (scanner as d3.c_2).startScan()
    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { text ->
        manager.ioExecutor.execute { MultiTask(21, text).invoke() }
    }
    task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { error ->
        host.addSelectedItem(ComposableString(ErrorMessageFormatter(error, 1)))
    }
}

/**
 * Progress of the scanner install (TransferDependencies): once it completes, the listener is
 * removed and the scanner starts (ResetFlagRunnable 0).
 */
fun onModuleInstallUpdate(
    update: ModuleInstallStatusUpdate,
    client: ModuleInstallClient,
    listener: InstallStatusListener,
    handler: Handler,
    loadingState: MutableState<Boolean>,
    scanner: OptionalModuleApi,
    host: DialogViewModel,
    resources: Resources,
) {
    if (update.installState == ModuleInstallStatusUpdate.InstallState.STATE_COMPLETED) {
        client.unregisterListener(listener)
        handler.post(ResetFlagRunnable(loadingState as V.a0_2, scanner as d3.c_2, host, resources, 0))
    } else if (update.installState == ModuleInstallStatusUpdate.InstallState.STATE_FAILED ||
        update.installState == ModuleInstallStatusUpdate.InstallState.STATE_CANCELED
    ) {
        client.unregisterListener(listener)
        handler.post { loadingState.value = false }
    }
}

fun onModuleInstallSuccess(
    response: ModuleInstallResponse,
    client: ModuleInstallClient,
    listener: InstallStatusListener,
    handler: Handler,
    loadingState: MutableState<Boolean>,
    scanner: OptionalModuleApi,
    host: DialogViewModel,
    resources: Resources,
) {
    // SettingsAction 1: modules already installed start the scanner; an install reports through the listener.
    SettingsAction(client, kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = listener }, handler, loadingState as V.a0_2, scanner as d3.c_2, host, resources).invoke(response)
}

fun onModuleInstallFailure(
    error: Exception,
    client: ModuleInstallClient,
    listener: InstallStatusListener,
    handler: Handler,
    resources: Resources,
    loadingState: MutableState<Boolean>,
    host: DialogViewModel,
) {
    InstallFailureHandler(client as s2.j_2, H3.f().apply { e = listener }, handler, resources, loadingState as V.a0_2, host).j(error)
}

/** Reads the runtime permissions the app asks for: notifications, Bluetooth scan, advertise, connect and nearby Wi-Fi. */
fun refreshPermissionStates(
    context: Context,
    notifications: MutableState<Boolean>,
    bluetoothScan: MutableState<Boolean>,
    bluetoothAdvertise: MutableState<Boolean>,
    bluetoothConnect: MutableState<Boolean>,
    nearbyWifi: MutableState<Boolean>,
) {
    fun granted(permission: String) = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    notifications.value = granted(Manifest.permission.POST_NOTIFICATIONS)
    bluetoothScan.value = granted(Manifest.permission.BLUETOOTH_SCAN)
    bluetoothAdvertise.value = granted(Manifest.permission.BLUETOOTH_ADVERTISE)
    bluetoothConnect.value = granted(Manifest.permission.BLUETOOTH_CONNECT)
    nearbyWifi.value = granted(Manifest.permission.NEARBY_WIFI_DEVICES)
}

/** Runs task on executor; false when the executor rejects it (e.g. after shutdown). */
fun submitTask(executor: Executor, task: () -> Any?): Boolean =
    try {
        executor.execute { task() }
        true
    } catch (rejected: RejectedExecutionException) {
        false
    }

/**
 * Opens a history file with the app the user picks for its type. A record without a file, or a
 * file no app can open, shows that the file is no longer available.
 */
fun openFile(context: Context, resources: Resources, host: DialogViewModel, record: TransferRecord) {
    val localRef = record.localRef
    if (localRef == null) {
        showMessage(host, at.solmerel.transferly.R.string.error_file_missing)
        return
    }
    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
        .setDataAndType(android.net.Uri.parse(localRef), record.mime ?: "*/*")
        .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
        context.startActivity(
            android.content.Intent.createChooser(intent, resources.getString(at.solmerel.transferly.R.string.action_open_file))
        )
    } catch (e: android.content.ActivityNotFoundException) {
        showMessage(host, at.solmerel.transferly.R.string.error_file_missing)
    }
}

/** Shows an error in the host's message list: the title string formatted with the message. */
fun showError(host: DialogViewModel, titleRes: Int, message: String) {
    host.addSelectedItem(ResourceText(titleRes, message))
}
