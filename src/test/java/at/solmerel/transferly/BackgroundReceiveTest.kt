/*
 * Tests the background receive service and its notifications under Robolectric. startService turns
 * the background_receive flag on, grants the notification permission, asks TransferSessions to
 * start background receive, and builds the service from the intent that call recorded. The built
 * controllers are kept so the After step destroys them. Requests enter through
 * TransferSessions.discoveryCallback, and the tests fire the actions of the notification it posts
 * through BackgroundReceiveActionReceiver. Other tests drive the service's Bluetooth scan callback
 * and error sink, and TransferService's foreground start and self-stop as a transfer is added and
 * removed.
 */
package at.solmerel.transferly

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import app.transfer.HexDigest
import app.transfer.NearbyPeer
import app.transfer.TransferJob
import app.transfer.TransferManager
import app.transfer.TransferType
import app.transfer.startProgram
import app.transfer.TransferSessions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Background receive, as far as the core reaches. */
@RunWith(RobolectricTestRunner::class)
class BackgroundReceiveTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The same file and key that startService writes, so the stop test can read back whether the
     * flag was cleared.
     */
    private val prefs = app.getSharedPreferences("nearby_settings", Context.MODE_PRIVATE)
    private val notifications = app.getSystemService(NotificationManager::class.java)

    /**
     * nextStartedService pops the intent that startBackgroundReceive recorded. Building the
     * service from that intent and then running create and startCommand runs it the way the system
     * would. The action is checked first, so a start that went elsewhere fails here.
     */
    private fun startService(): BackgroundReceiveService {
        prefs.edit().putBoolean("background_receive", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        TransferSessions.startBackgroundReceive(app)
        val started = shadowOf(app).nextStartedService
        assertEquals(BackgroundReceiveService.ACTION_START_BACKGROUND_RECEIVE, started.action)
        return Robolectric.buildService(BackgroundReceiveService::class.java, started).create().startCommand(0, 1)
            .also { services.add(it) }.get()
    }

    /**
     * Filled only at test time by startService, so declaring it after that method does no harm.
     */
    private val services = mutableListOf<org.robolectric.android.controller.ServiceController<BackgroundReceiveService>>()

    /** A service left running would keep its maintenance loop (and the receive server) in later tests. */
    @org.junit.After
    fun stopServices() = services.forEach { it.destroy() }

    /**
     * The callback is read with !!, so this throws if starting the service did not install it.
     * active is cleared first, which is the state in which the tests that follow expect a
     * notification for the request.
     */
    private fun incomingRequest(id: String): TransferJob {
        val peer = NearbyPeer("dev-1", "Anna's phone", "Android", "1.0.3", 3, "127.0.0.1", 8788, "ab12",
            "key", 0L, "Wi-Fi", "", "", "", "")
        val job = TransferJob(id, peer, "files", listOf<Any>(), "photo.jpg", 1024L, false)
        TransferSessions.active = false
        TransferSessions.discoveryCallback!!.invoke(job)
        return job
    }

    @Test
    fun startingRunsTheServiceInTheForeground() {
        val service = startService()
        assertEquals(BackgroundReceiveService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        assertNotNull(shadowOf(service).lastForegroundNotification)
    }

    @Test
    fun declineFromTheNotificationDeclinesTheRequest() {
        startService()
        val job = incomingRequest("req-1")
        val id = TransferSessions.notificationIdFor("req-1")
        val notification = shadowOf(notifications).getNotification(id)
        assertNotNull(notification)
        assertTrue(TransferSessions.sessions.containsKey("req-1"))

        // The first action is Decline. Its PendingIntent's saved intent is handed to the receiver
        // directly, with no broadcast.
        val decline = shadowOf(notification.actions[0].actionIntent).savedIntent
        BackgroundReceiveActionReceiver().onReceive(app, decline)

        // After the decline, the job holds state 2, the session entry is gone and the notification
        // is cancelled.
        assertEquals(2, job.state.get())
        assertFalse(TransferSessions.sessions.containsKey("req-1"))
        assertNull(shadowOf(notifications).getNotification(id))
    }

    @Test
    fun stopTurnsBackgroundReceiveOffAndStopsTheService() {
        startService()
        incomingRequest("req-2")
        val notification = shadowOf(notifications).getNotification(TransferSessions.notificationIdFor("req-2"))
        // The second action is the notification's stop.
        val stop: Intent = shadowOf(notification.actions[1].actionIntent).savedIntent
        BackgroundReceiveActionReceiver().onReceive(app, stop)

        assertFalse(prefs.getBoolean("background_receive", true))
        assertEquals(BackgroundReceiveService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun aFoundDeviceKeepsTheFastOfferPollAndAnErrorShowsTheWaitingNotificationAgain() {
        val service = startService()
        // Zeroed so that the check below can only pass if the scan result moved the deadline
        // forward.
        service.idleDeadlineNanos = 0L
        // Another device's advert (token 0a1b2c3d, name "Bob Mac") reaches the service's scan callback.
        val advert = byteArrayOf(27, 0xFF.toByte(), 0x52, 0x54, 'T'.code.toByte(), 'L'.code.toByte(), 2, 1) +
            HexDigest.hexToBytes("0a1b2c3d1122334455667788") + "Bob Mac".toByteArray() + ByteArray(1)
        // parseFromBytes is reached through reflection and invoked as a static method, with null
        // as the receiver.
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, advert) as ScanRecord
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:55")
        // Callback type 1, RSSI -50 and timestamp 0 are the only values the result carries besides
        // the record.
        service.bluetoothDiscovery.scanCallback.onScanResult(1, ScanResult(device, record, -50, 0L))
        assertTrue(service.idleDeadlineNanos > System.nanoTime() / 1_000_000)
        // The peer is stored under a key made of "bt:" and the advert's token.
        assertTrue(TransferManager.peers.any { it.peerKey == "bt:0a1b2c3d" })

        // A shown progress ends with an error: the waiting notification comes back.
        service.lastProgressKey = "Bob Mac"
        // Marks the throttle as having accepted, so the check below shows that the error reset it.
        service.progressThrottle.tryAcquire(true)
        // The waiting notification is cancelled first, so its presence at the end must come from
        // the error handler.
        notifications!!.cancel(BackgroundReceiveService.NOTIFICATION_ID)
        service.bluetoothDiscovery.errorSink.invoke("Bluetooth is turned off")
        assertNull(service.lastProgressKey)
        assertFalse(service.progressThrottle.hasAccepted)
        assertNotNull(shadowOf(notifications).getNotification(BackgroundReceiveService.NOTIFICATION_ID))
    }

    @Test
    fun aTransferStartPostsTheProgressNotification() {
        startProgram(app)
        val transfer = TransferManager.newTransfer(TransferType.SEND, "Direct Wi-Fi", true, false)
        TransferManager.addTransfer(transfer)
        // Adding the transfer is what recorded this start of TransferService.
        val started = shadowOf(app).nextStartedService
        assertEquals(TransferService.ACTION_START, started.action)
        val service = Robolectric.buildService(TransferService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(TransferService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        // Once no transfer needs it, the service leaves the foreground and stops.
        TransferManager.removeTransfer(transfer.transferId)
        // The self-stop is polled for up to 5 seconds rather than checked once.
        val deadline = System.currentTimeMillis() + 5_000
        while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(service.isForeground)
    }
}
