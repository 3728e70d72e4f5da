/*
 * Tests a loopback transfer: the local device identity runs a NearbyTransferServer, and
 * NearbyTransferClient sends files or text to it as a newly generated sender. The tests then check
 * the results in TransferHistoryStore, in the installed TestMediaStore and on the clipboard. setUp
 * stops the program, installs the media store, loads the receiver identity and starts the server
 * before each test, and tearDown stops the server. The server accepts or declines each request
 * according to the accept flag, and it reports completions and errors through a queue that the
 * tests poll.
 */
package at.solmerel.transferly

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import app.transfer.stopProgram
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NearbyTransferTest {
    private lateinit var context: Context
    private lateinit var media: TestMediaStore
    private lateinit var server: NearbyTransferServer
    private lateinit var receiver: DeviceIdentity
    /**
     * Holds each completion message, or "error: " plus the error. The tests poll it with a
     * 10-second timeout to wait for the server side to finish.
     */
    private val completed = LinkedBlockingQueue<String>()
    /**
     * Read by onIncoming for each request, so a test sets it to false before sending to get a
     * decline.
     */
    private var accept = true

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        stopProgram()
        // The tests read received bytes and row values back from this store through media.bytes
        // and media.rows.
        media = TestMediaStore.install()
        receiver = DeviceIdentityStore.loadOrCreate(context)
        server = NearbyTransferServer(
            context, receiver,
            onIncoming = { if (accept) it.accept() else it.decline() },
            onProgress = {},
            onCompleted = { completed.add(it) },
            onError = { completed.add("error: $it") },
        )
        // Fails here rather than inside a later send if the server cannot start.
        assertTrue(server.start().isSuccess)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each call makes a new 2048-bit RSA key pair and a random id, so every send comes from a
     * different identity whose fingerprint is taken from the encoded public key.
     */
    private fun sender(): DeviceIdentity {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        return DeviceIdentity(UUID.randomUUID().toString(), keys, NearbyCrypto.fingerprint(keys.public.encoded))
    }

    private fun receiverPeer() = NearbyPeer(
        receiver.deviceId, "Receiver", "Android", "1.0.2", 3, "127.0.0.1", NEARBY_TRANSFER_PORT,
        receiver.fingerprint, receiver.publicKeyBase64,
    )

    private fun sharedFile(name: String, bytes: ByteArray): SharedFile {
        val file = File(context.cacheDir, name).apply { writeBytes(bytes) }
        return SharedFile(Uri.fromFile(file), name, "application/octet-stream", bytes.size.toLong())
    }

    /**
     * Lowercase hex with two digits per byte, so 32 bytes become 64 characters.
     */
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    @Test
    fun sendsFilesAndTextThatTheServerStoresWithHistory() {
        // 600,000 bytes whose values repeat every 251 positions.
        val big = ByteArray(600_000) { (it % 251).toByte() }
        val small = "hello nearby".toByteArray()
        val files = listOf(sharedFile("big.bin", big), sharedFile("small.txt", small))

        val sent = NearbyTransferClient.sendFiles(context, sender(), receiverPeer(), files, "1.0.2", onProgress = {})
        assertTrue(sent.exceptionOrNull().toString(), sent.isSuccess)
        assertEquals("Received 2 file(s) from ${NearbySettingsStore.alias(context)}", completed.poll(10, TimeUnit.SECONDS))

        // The sent records below come back as small.txt before big.bin, which is newest first.
        // Reversing puts the received records in send order so they line up with big and small.
        val received = TransferHistoryStore.load(context).filter { it.direction == "Received" }.reversed()
        assertEquals(2, received.size)
        listOf(big, small).forEachIndexed { index, bytes ->
            val stored = media.bytes(received[index].localRef!!)
            assertArrayEquals(bytes, stored)
            assertEquals(sha256(bytes), sha256(stored))
            assertEquals("Verified", received[index].status)
        }
        // The stored items are published: the pending flag is cleared once the hash matched.
        assertTrue(media.rows.values.all { it.first.getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 0 })
        val sentRecords = TransferHistoryStore.load(context).filter { it.direction == "Sent" }
        assertEquals(listOf("small.txt", "big.bin"), sentRecords.map { it.name })
        assertEquals(receiver.fingerprint, sentRecords.first().peerFingerprint)

        // The surrounding spaces are sent, and the clipboard is expected to get the trimmed "a
        // note".
        assertTrue(NearbyTransferClient.sendText(context, sender(), receiverPeer(), "  a note  ", "1.0.2").isSuccess)
        // Only waits for the text transfer to complete; the message itself is not checked.
        completed.poll(10, TimeUnit.SECONDS)
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        assertEquals("a note", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Text to Receiver", TransferHistoryStore.load(context).first { it.direction == "Sent" }.name)
        assertTrue(TransferHistoryStore.load(context).any { it.direction == "Received" && it.mime == "text/plain" })
    }

    @Test
    fun declinedRequestFailsOnTheSenderWithoutHistory() {
        accept = false
        val result = NearbyTransferClient.sendFiles(context, sender(), receiverPeer(), listOf(sharedFile("a.txt", byteArrayOf(1))), "1.0.2", onProgress = {})
        assertEquals("Receiver declined the transfer", result.exceptionOrNull()?.message)
        // A declined request leaves no history record and no media row.
        assertTrue(TransferHistoryStore.load(context).isEmpty())
        assertTrue(media.rows.isEmpty())
    }
}
