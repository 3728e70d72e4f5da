package at.solmerel.transferly

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.transfer.ActiveTransfer
import app.transfer.NotificationUpdater
import app.transfer.TransferManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Foreground service started by TransferManager.addTransfer (action TRANSFER_START) for the first
 * transfer that needs it. It shows one progress notification for the running transfers and stops
 * itself once none that needs the service is left.
 */
class TransferService : Service() {
    private var scope: CoroutineScope? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Transfers", NotificationManager.IMPORTANCE_LOW)
        )
        startForeground(STARTUP_ID, buildNotification(running()))
        isForeground = true
        if (scope == null) {
            val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            scope = serviceScope
            // NotificationUpdater runs for each transfers map: it updates the notification or
            // stops the service once no transfer needs it.
            @Suppress("UNCHECKED_CAST")
            val update = NotificationUpdater(this, null) as suspend (Map<String, ActiveTransfer>) -> Unit
            serviceScope.launch { TransferManager.activeTransfers.collectLatest(update) }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope?.cancel()
        scope = null
        super.onDestroy()
    }

    /** Whether the service runs in the foreground with its notification. */
    @JvmField
    var isForeground = false

    private fun running(): List<ActiveTransfer> =
        TransferManager.activeTransfers.value.values.filter { it.needsService }

    /** Leaves the foreground and stops once no transfer needs the service. */
    fun stopIfIdle() {
        if (running().isNotEmpty()) return
        stopForeground(STOP_FOREGROUND_REMOVE)
        isForeground = false
        stopSelf()
    }

    /** Title: the first transfer's file; text: its file and byte counts; progress in percent. */
    fun buildNotification(transfers: List<ActiveTransfer>): Notification {
        val progress = transfers.firstOrNull()?.progress
        val builder = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setOngoing(true)
            .setContentTitle(progress?.let { "${it.direction} ${it.currentName}" } ?: "Transferly")
        if (progress != null) {
            builder.setContentText("${progress.fileIndex}/${progress.fileCount} · ${progress.transferredBytes}/${progress.totalBytes} B")
            builder.setProgress(100, (progress.getProgress() * 100).toInt(), progress.totalBytes <= 0L)
        } else {
            builder.setProgress(0, 0, true)
        }
        return builder.build()
    }

    companion object {
        const val ACTION_START = "at.solmerel.transferly.action.TRANSFER_START"
        const val CHANNEL_ID = "transfers"
        const val NOTIFICATION_ID = 7310
        /** The id the service goes to the foreground with; updates reuse it. */
        const val STARTUP_ID = NOTIFICATION_ID
    }
}
