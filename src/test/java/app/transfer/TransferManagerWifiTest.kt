package app.transfer

import android.net.Uri
import app.tasks.TaskRunnable
import at.solmerel.transferly.NearbyWire
import at.solmerel.transferly.TestMediaStore
import java.io.File
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The program as it joins TransferManager: Wi-Fi sends to this device's own receive server on
 * 127.0.0.1:8788 (NearbyTransferServer), decisions through TransferManager.pendingPeer, history
 * and recent peers through the program's tasks. Runs once the whole core compiles.
 */
@RunWith(RobolectricTestRunner::class)
class TransferManagerWifiTest {
    private lateinit var media: TestMediaStore

    @Before
    fun start() {
        media = TestMediaStore.install()
        startProgram(RuntimeEnvironment.getApplication())
    }

    /** What the text screen hands a text send: it clears the sending flag when the send ends. */
    @Suppress("UNCHECKED_CAST")
    private fun textDone() = ActionLambda(
        android.os.Handler(android.os.Looper.getMainLooper()), { Unit }, app, app.resources, self(),
        V.a0_2(true) as androidx.compose.runtime.MutableState<Boolean>,
    )

    private val app get() = TransferManager.app

    private fun self(fingerprint: String = TransferManager.getIdentity().fingerprint): NearbyPeer {
        val id = TransferManager.getIdentity()
        return NearbyPeer(id.deviceId, "Self", "Android", "1.0.3", 3, "127.0.0.1", 8788, fingerprint,
            id.getPublicKeyBase64(), System.currentTimeMillis(), "Wi-Fi", "", "", "", "")
    }

    private fun file(name: String, bytes: ByteArray): SharedFile {
        val f = File(app.cacheDir, name).apply { writeBytes(bytes) }
        return SharedFile(Uri.fromFile(f), name, "application/octet-stream", bytes.size.toLong(), "")
    }

    private fun sha(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; events: ${events()}" }
            Thread.sleep(50)
        }
    }

    /** Waits until no transfer runs and the idle program has stopped its receive server. */
    private fun settled() = until("the program to settle") {
        TransferManager.activeTransfers.value.isEmpty() && !TransferManager.nearbyServer.running.get()
    }

    /** Answers the next Wi-Fi request the server publishes, through its card's Accept or Decline (ResetAction 1 / 0). */
    private fun decide(accept: Boolean) {
        until("request") { (TransferManager.pendingPeer.value as? TransferJob)?.done == false }
        ResetAction(app, TransferManager.pendingPeer.value as TransferJob, if (accept) 1 else 0).invoke()
    }

    /**
     * Starts the program's receive server and waits until it runs; a start is asked again while it
     * does not, since an earlier test's last task may still stop the idle server (stopDirectIfIdle).
     */
    private fun receiveServer() = until("the receive server") {
        TransferManager.prepareReceive()
        TransferManager.nearbyServer.running.get()
    }

    private fun events() = TransferManager.getEventsFlow().value.map {
        (it as? SessionHolder)?.session?.resolve(app.resources)
    }

    @Test
    fun sendsFilesAndText_declines_overLimit_history_peers() {
        receiveServer()
        val one = ByteArray(300_000) { (it % 251).toByte() }
        val two = "second file".toByteArray()
        TransferManager.setFiles(listOf(file("one.bin", one), file("two.txt", two)))
        TransferManager.sendDirectWifi(self())
        decide(true)
        until("received files") { TransferUtils.loadHistory(app).count { it.direction == "Received" } == 2 }
        until("sent files") { TransferUtils.loadHistory(app).count { it.direction == "Sent" } == 2 }
        val received = TransferUtils.loadHistory(app).filter { it.direction == "Received" }
        assertTrue(received.all { it.status == "Verified" })
        // The receive side's own SHA-256 of what it stored.
        assertEquals(setOf(sha(one), sha(two)), received.map { sha(media.bytes(it.localRef!!)) }.toSet())

        // Text over Wi-Fi (TransferTask kind 2, as DirectWifiTask starts it).
        settled()
        receiveServer()
        val text = TransferManager.newTransfer(TransferType.TEXT, "Direct Wi-Fi", true, false)
        TransferManager.addTransfer(text)
        TransferManager.transferExecutor.execute(TransferTask(self(), "hello there", text, textDone(), 2))
        decide(true)
        until("text") { TransferUtils.loadHistory(app).any { it.direction == "Received" && it.mime == "text/plain" } }
        settled()

        // Declined: the sender fails with the receiver's decline.
        receiveServer()
        TransferManager.setFiles(listOf(file("three.txt", "three".toByteArray())))
        TransferManager.sendDirectWifi(self())
        decide(false)
        until("decline") { events().any { it != null && it.contains("declined the transfer") } }

        // Over the limit: text above 262144 UTF-8 bytes is refused before anything is sent.
        val big = TransferManager.newTransfer(TransferType.TEXT, "Direct Wi-Fi", true, false)
        TransferManager.addTransfer(big)
        TransferManager.transferExecutor.execute(TransferTask(self(), "é".repeat(131_073), big, textDone(), 2))
        until("too large") { events().any { it != null && it.contains("Text is too large") } }

        // A request of another protocol, after the idle server's stop and restart, reports its error.
        settled()
        receiveServer()
        java.net.Socket("127.0.0.1", 8788).use { socket ->
            NearbyWire.writeFrame(java.io.DataOutputStream(socket.getOutputStream()),
                org.json.JSONObject().put("type", "hello").put("protocolVersion", 2))
            socket.getInputStream().read()
        }
        until("protocol error") { events().any { it != null && it.contains("Incompatible Nearby protocol") } }

        // History lists sent and received; one record is deleted through TaskRunnable(8).
        val victim = TransferUtils.loadHistory(app).first { it.direction == "Sent" }
        TaskRunnable(8, victim).run()
        assertFalse(TransferUtils.loadHistory(app).any { TransferUtils.recordKey(it) == TransferUtils.recordKey(victim) })
        assertEquals(TransferUtils.loadHistory(app), TransferManager.history.value)

        // The peer was remembered by the sends; it is trusted, then forgotten.
        val fingerprint = TransferManager.getIdentity().fingerprint
        assertTrue(TransferUtils.loadPeers(app).any { it.fingerprint == fingerprint })
        FingerprintUpdateTask(1, fingerprint, true).run()
        assertTrue(TransferUtils.loadPeers(app).first { it.fingerprint == fingerprint }.trusted)
        // Seen again with its fingerprint in lower case, it stays one entry and keeps its trust.
        TransferUtils.updatePeer(app, self(fingerprint.lowercase()), false)
        val seen = TransferUtils.loadPeers(app).single { it.fingerprint.equals(fingerprint, ignoreCase = true) }
        assertTrue(seen.trusted)
        PeerActionLambda(2).invoke(seen)
        until("forgotten") { TransferUtils.loadPeers(app).none { it.fingerprint.equals(fingerprint, ignoreCase = true) } }
    }
}
