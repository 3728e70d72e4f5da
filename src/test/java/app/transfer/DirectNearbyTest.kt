/*
 * Drives direct sends between two NearbyManager instances in one process: the program's own, taken
 * from TransferManager, and a Receiver whose callbacks record requests and errors. The first test
 * sends the same two files twice, declined and then accepted, and checks the history records and
 * the stored bytes by SHA-256. The second test feeds the receiving side a file header whose size
 * disagrees with the content. Each test turns a receiver on with applyNearbyState(true, false),
 * advances the main looper through idleUntil, and switches its managers off with
 * applyNearbyState(false, false) at the end.
 */
package app.transfer

import android.Manifest
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import at.solmerel.transferly.TestMediaStore
import com.google.android.gms.common.api.Status
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Direct transfer over Nearby Connections, with the in-process Play services stand-in
 * (stubs/J2/s_2.java) between the app (TransferManager's NearbyManager) and a second NearbyManager
 * that receives.
 */
@RunWith(RobolectricTestRunner::class)
class DirectNearbyTest {
    /**
     * Assigned in setUp before each test; a Receiver reads it when its manager is built, so a
     * Receiver can only be created inside a test.
     */
    private lateinit var app: Application
    /**
     * Kept so the tests can read back the stored content of a received file through
     * media.bytes(record.localRef).
     */
    private lateinit var media: TestMediaStore

    /** A receiving side: the program's NearbyManager with recording callbacks. */
    private inner class Receiver(alias: String) {
        /**
         * Holds each IncomingRequest in arrival order, so requests[1] is the second send's
         * request; a CopyOnWriteArrayList lets the test thread read while another thread appends.
         */
        val requests = CopyOnWriteArrayList<IncomingRequest>()
        /**
         * Holds each error callback argument cast to String; the second test compares the first
         * one with the exact message.
         */
        val errors = CopyOnWriteArrayList<String>()
        /**
         * Of the eight lambdas after app, the first supplies the alias, the fourth records
         * IncomingRequest values and the seventh records errors; the others ignore their calls.
         */
        val manager = NearbyManager(
            app,
            { alias },
            { Unit },
            { Unit },
            { if (it is IncomingRequest) requests += it; Unit },
            { Unit },
            { Unit },
            { errors += it as String; Unit },
            { Unit },
        )
        /**
         * A getter, so each read asks manager.nearbyClient again instead of keeping a value from
         * when the Receiver was built.
         */
        val endpointId: String get() = manager.nearbyClient.getLocalEndpointId()
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        media = TestMediaStore.install()
        // Granted before any manager starts, covering Wi-Fi nearby, the Bluetooth scan, advertise
        // and connect permissions, and location.
        shadowOf(app).grantPermissions(
            Manifest.permission.NEARBY_WIFI_DEVICES,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }

    /**
     * Loops until condition holds, failing with "timed out waiting for <what>" once 20 s have
     * passed; a condition already true on entry returns without idling.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            // Robolectric runs main-looper work only when the test idles it, so without this no
            // callback posted to the main thread would fire.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** applyNearbyState awaits its tasks, which Tasks.await refuses on the main thread. */
    private fun offMain(block: () -> Unit) {
        val thread = Thread(block)
        thread.start()
        // join keeps the test sequential: the next step starts only after the block has returned
        // on its own thread.
        thread.join()
    }

    /**
     * Lowercase hex with two digits per byte, 64 characters in all, used to compare sent content
     * with stored content.
     */
    private fun sha256(bytes: ByteArray) =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /**
     * Writes the bytes into the cache directory and wraps the file's URI with its size taken from
     * the byte count, for example 11 for "second file".
     */
    private fun sharedFile(name: String, bytes: ByteArray): SharedFile {
        val file = File(app.cacheDir, name).apply { writeBytes(bytes) }
        return SharedFile(Uri.fromFile(file), name, "application/octet-stream", bytes.size.toLong(), "")
    }

    @Test
    fun appSendsTwoFilesToAnAdvertisedEndpoint_andARejectedRequestFails() {
        val receiver = Receiver("Receiver")
        offMain { receiver.manager.applyNearbyState(true, false) }
        startProgram(app)
        val sender = TransferManager.getDirectNearby()
        offMain { sender.applyNearbyState(false, true) }
        idleUntil("the advertised endpoint") {
            TransferManager.getPeersFlow().value.any { it.directEndpointId == receiver.endpointId }
        }
        val peer = TransferManager.getPeersFlow().value.first { it.directEndpointId == receiver.endpointId }
        // The peer key is the endpoint ID with a "direct:" prefix.
        assertEquals("direct:" + receiver.endpointId, peer.getPeerKey())

        // 300,000 bytes cycling through 0 to 250, large and uneven enough that a missing or
        // reordered chunk changes the hash; with the 11-byte second file the total is 300,011.
        val first = ByteArray(300_000) { (it % 251).toByte() }
        val second = "second file".toByteArray()
        val files = listOf(sharedFile("first.bin", first), sharedFile("second.txt", second))

        // The receiving side declines: the send ends with the code's own error and failed records.
        TransferManager.setFiles(files)
        TransferManager.sendDirect(peer)
        idleUntil("the first request") { receiver.requests.size == 1 }
        receiver.requests[0].decline.invoke()
        // Each of the two files gets its own Sent/Failed record, hence the count of 2, and the
        // transfer must also have left activeTransfers.
        idleUntil("the failed records") {
            TransferUtils.loadHistory(app).count { it.direction == "Sent" && it.status == "Failed" } == 2 &&
                TransferManager.activeTransfers.value.isEmpty()
        }
        assertTrue(TransferUtils.loadHistory(app).none { it.direction == "Received" })

        // The receiving side accepts: both files arrive, verified, stored and in the history.
        TransferManager.sendDirect(peer)
        // The declined request stays in the list, so the new request is the second one.
        idleUntil("the second request") { receiver.requests.size == 2 }
        val request = receiver.requests[1]
        assertEquals(2, request.fileCount)
        // The request announces both files: a count of 2 and 300,011 bytes.
        assertEquals((first.size + second.size).toLong(), request.totalBytes)
        request.accept.invoke()
        idleUntil("both files") { TransferUtils.loadHistory(app).count { it.direction == "Received" } == 2 }
        val received = TransferUtils.loadHistory(app).filter { it.direction == "Received" }
        // Each received record must carry the direct route, the Verified status, the original size
        // and stored content with the same SHA-256 as what was sent.
        for ((name, bytes) in listOf("first.bin" to first, "second.txt" to second)) {
            val record = received.first { it.name == name }
            assertEquals("Direct nearby", record.route)
            assertEquals("Verified", record.status)
            assertEquals(bytes.size.toLong(), record.size)
            assertEquals(sha256(bytes), sha256(media.bytes(record.localRef)))
        }
        // Only Completed records are counted, so the two Failed records from the declined send do
        // not satisfy this wait.
        idleUntil("the sent records") { TransferUtils.loadHistory(app).count { it.direction == "Sent" && it.status == "Completed" } == 2 }
        assertTrue(receiver.errors.isEmpty())

        offMain { sender.applyNearbyState(false, false) }
        offMain { receiver.manager.applyNearbyState(false, false) }
    }

    @Test
    fun aFileShorterThanItsHeaderEndsWithTheSizeError() {
        val receiver = Receiver("Receiver")
        offMain { receiver.manager.applyNearbyState(true, false) }

        // The sending side here is a bare client of the stand-in, so the header can lie.
        val client = J2.s_2(app, J2.s_2.l, null, m2.e_2.c)
        // Receives each endpoint ID the discovery callback reports; the wait below ends once the
        // receiver's ID is among them.
        val found = CopyOnWriteArrayList<String>()
        // Receives the code of each connection result; the connection counts as ready once a code
        // of 0 arrives.
        val results = CopyOnWriteArrayList<Int>()
        // Registered once the connection is initiated; it ignores every payload and update, since
        // this side only sends.
        val payloads = object : H2.PayloadCallback() {
            override fun onPayloadReceived(endpointId: String, payload: H2.f) {}
            override fun onPayloadUpdate(endpointId: String, update: H2.g_2) {}
        }
        client.i(object : H2.EndpointDiscoveryCallback() {
            override fun onEndpointFound(endpointId: String, info: C1.DiscoveredEndpointInfo) {
                found += endpointId
            }
        }, H2.d_2())
        idleUntil("the receiver") { receiver.endpointId in found }
        client.g("Tester|TLY|1|5|short.txt", receiver.endpointId, object : H2.c_2() {
            override fun onConnectionInitiated(endpointId: String, info: H2.ConnectionInfo) {
                client.f(endpointId, payloads)
            }
            override fun onConnectionResult(endpointId: String, resolution: app.ui.Provider) {
                results += (resolution.value as Status).d
            }
            override fun onDisconnected(endpointId: String) {}
        })
        idleUntil("the request") { receiver.requests.isNotEmpty() }
        // The receiver must accept before any payload can reach it.
        receiver.requests[0].accept.invoke()
        idleUntil("the connection") { 0 in results }

        val content = "hello".toByteArray()
        val fileId = 42L
        // payload_id is set to fileId, the same ID the file payload below is created with, which
        // ties the header to that file.
        val header = JSONObject().put("kind", "transferly_file_v1").put("payload_id", fileId)
            .put("name", "short.txt").put("size", 10).put("sha256", sha256(content))
            .put("file_index", 1).put("file_count", 1)
        val file = File(app.cacheDir, "short.txt").apply { writeBytes(content) }
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // The header bytes are sent first, then the file content under fileId.
        for (payload in listOf(
            H2.f(7L, 1, header.toString().toByteArray(), null, null),
            H2.f.c(H2.e_2(null, descriptor, content.size.toLong(), null), fileId),
        )) {
            val call = M0.x0_2.a()
            call.a = B2.i_2(6, client, receiver.endpointId, payload)
            call.e = 1228
            client.e(1, call.a())
        }
        idleUntil("the size error") { receiver.errors.isNotEmpty() }
        // The exact message names the file from the header.
        assertEquals("Received file size mismatch for short.txt", receiver.errors[0])
        // The mismatched file leaves no Received record in the history.
        assertTrue(TransferUtils.loadHistory(app).none { it.direction == "Received" })
        descriptor.close()
        offMain { receiver.manager.applyNearbyState(false, false) }
    }
}
