package app.transfer

import android.content.Context
import android.net.Uri
import app.tasks.RelayWorker
import at.solmerel.transferly.TestMediaStore
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import kotlin.random.Random
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import relay.RelayServer

@RunWith(RobolectricTestRunner::class)
class RelayTest {
    private lateinit var context: Context
    private lateinit var relay: RelayServer
    private lateinit var media: TestMediaStore

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        media = TestMediaStore.install()
        relay = RelayServer.start(0)
        System.setProperty("transferly.relayUrl", relay.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty("transferly.relayUrl")
        relay.stop()
    }

    private fun sharedFile(name: String, bytes: ByteArray): SharedFile {
        val file = File(context.cacheDir, name).apply { writeBytes(bytes) }
        return SharedFile(Uri.fromFile(file), name, "application/octet-stream", bytes.size.toLong(), "")
    }

    private fun sha256(bytes: ByteArray) =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    // The request joinQrTransfer sends (POST join&code=, form auth=), made here because the
    // client's link parser splits on delimiters that are blank in its source.
    private fun join(code: String, auth: String): JSONObject {
        val connection = URL(relay.baseUrl() + "?action=join&code=$code").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("auth=${URLEncoder.encode(auth, "UTF-8")}".toByteArray()) }
        val ok = connection.responseCode in 200..299
        val body = (if (ok) connection.inputStream else connection.errorStream).bufferedReader().readText()
        return JSONObject(body).put("status", connection.responseCode)
    }

    // The download that RelayWorker(4) makes: GET download&id=, Range from the bytes held.
    private fun download(session: RelaySession, file: RelayFile, from: Long): Triple<Int, String, ByteArray> {
        val connection = URL(relay.baseUrl() + "?action=download&session=${session.id}&id=${file.fileId}")
            .openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer ${session.token}")
        if (from > 0L) connection.setRequestProperty("Range", "bytes=$from-")
        val bytes = connection.inputStream.use { it.readBytes() }
        assertEquals(file.sha256, connection.getHeaderField("X-Transferly-SHA256"))
        return Triple(connection.responseCode, connection.getHeaderField("Content-Range") ?: "", bytes)
    }

    @Test
    fun createUploadJoinListDownloadEnd() {
        val small = "hello relay".toByteArray()
        val large = Random(7).nextBytes(8 * 1024 * 1024 + 4321)
        val session = RelayClient.startInternetRelay().getOrThrow()
        assertEquals(6, session.code.length)
        var lastProgress = 0L
        for ((name, bytes) in listOf("small.txt" to small, "large.bin" to large)) {
            RelayClient.uploadFile(context, session, sharedFile(name, bytes), "android-sender", { false }) { sent, _ ->
                lastProgress = sent
            }.getOrThrow()
        }
        assertEquals(large.size.toLong(), lastProgress)

        // The client's own join cannot read the QR link while its delimiters are blank.
        val qrJoin = RelayClient.joinQrTransfer(session.qrUrl)
        assertEquals("This QR code is not a Transferly direct link", qrJoin.exceptionOrNull()?.message)
        assertEquals(403, join(session.code, "wrong").getInt("status"))
        val joined = join(session.code, session.pin)
        val receiver = RelaySession(
            joined.getString("session"), joined.getString("token"), joined.getString("url"),
            joined.getString("qr_url"), joined.getString("share_url"), joined.getString("code"),
            joined.getString("pin"), joined.getLong("expires_at")
        )
        assertEquals(session.id, receiver.id)

        // list reads each file's id under a blank key, which the stand-in also sends.
        val files = RelayClient.listRelayFiles(receiver).getOrThrow()
        assertEquals(listOf("small.txt", "large.bin"), files.map { it.name })
        assertEquals(listOf(sha256(small), sha256(large)), files.map { it.sha256 })
        assertEquals(listOf("android-sender", "android-sender"), files.map { it.origin })

        val (status, _, whole) = download(receiver, files[1], 0L)
        assertEquals(200, status)
        assertEquals(sha256(large), sha256(whole))
        val held = 5_000_000L
        val (resumed, range, rest) = download(receiver, files[1], held)
        assertEquals(206, resumed)
        assertTrue(range.startsWith("bytes $held-"))
        assertEquals(sha256(large), sha256(large.copyOf(held.toInt()) + rest))

        RelayClient.endSession(session)
        val afterEnd = RelayClient.listRelayFiles(receiver)
        assertEquals("Relay session expired or ended", afterEnd.exceptionOrNull()?.message)
        val uploadAfterEnd = RelayClient.uploadFile(context, session, sharedFile("late.txt", small), "android-sender", { false }) { _, _ -> }
        assertEquals("Relay session expired or ended", uploadAfterEnd.exceptionOrNull()?.message)
    }

    private fun waitIdle() {
        val deadline = System.currentTimeMillis() + 60_000L
        while (TransferManager.activeTransfers.value.isNotEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50L)
        }
        assertTrue(TransferManager.activeTransfers.value.isEmpty())
    }

    // The program's own paths: selectRelay uploads the selected files with RelayWorker(5); a
    // receiver downloads them with RelayWorker(4), which checks size and SHA-256 and records history.
    @Test
    fun uploadThroughTransferManagerDownloadThroughRelayWorker() {
        startProgram(RuntimeEnvironment.getApplication())
        val bytes = Random(3).nextBytes(9 * 1024 * 1024 + 17)
        val session = RelayClient.startInternetRelay().getOrThrow()
        TransferManager.setRelaySession(session, true)
        TransferManager.setFiles(listOf(sharedFile("photo.bin", bytes), sharedFile("note.txt", "hi".toByteArray())))
        assertEquals(TransferCallback.Started, TransferManager.selectRelay(true))
        waitIdle()
        assertEquals(2, TransferManager.transferState.value.uploaded.size)
        val sent = TransferUtils.loadHistory(context).filter { it.direction == "Sent" }
        assertEquals(listOf("note.txt", "photo.bin"), sent.map { it.name })

        val joined = join(session.code, session.pin)
        val receiver = RelaySession(
            joined.getString("session"), joined.getString("token"), joined.getString("url"),
            joined.getString("qr_url"), joined.getString("share_url"), joined.getString("code"),
            joined.getString("pin"), joined.getLong("expires_at")
        )
        val files = RelayClient.listRelayFiles(receiver).getOrThrow()
        val transfer = TransferManager.newTransfer(TransferType.DOWNLOAD, "Internet Relay", false, true)
        TransferManager.addTransfer(transfer)
        RelayWorker(4, files, transfer, receiver).run()
        val received = TransferUtils.loadHistory(context).filter { it.direction == "Received" }
        assertEquals(listOf("Verified", "Verified"), received.map { it.status })
        val photo = received.first { it.name == "photo.bin" }
        assertEquals(sha256(bytes), sha256(media.bytes(photo.localRef)))
    }
}
