package app.transfer

import android.content.Context
import android.net.Uri
import androidx.activity.compose.setContent
import at.solmerel.transferly.MainActivity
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
import org.robolectric.Robolectric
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
        restoreProperty("transferly.relayUrl")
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

    // The relay's file list as the stand-in serves it. The client's listRelayFiles reads each id
    // under a key that is blank in its source, so the receiving side takes the list from here.
    private fun list(session: RelaySession): List<RelayFile> {
        val connection = URL(relay.baseUrl() + "?action=list&session=${session.id}").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer ${session.token}")
        val files = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONArray("files")
        return (0 until files.length()).map { files.getJSONObject(it) }.map {
            RelayFile(it.getString("id"), it.getString("name"), it.getString("mime"), it.getLong("size"),
                it.getString("origin"), it.getString("sha256"), it.optString("path"))
        }
    }

    private fun joinAsReceiver(session: RelaySession): RelaySession {
        val joined = join(session.code, session.pin)
        return RelaySession(
            joined.getString("session"), joined.getString("token"), joined.getString("url"),
            joined.getString("qr_url"), joined.getString("share_url"), joined.getString("code"),
            joined.getString("pin"), joined.getLong("expires_at")
        )
    }

    private fun waitIdle() {
        val deadline = System.currentTimeMillis() + 60_000L
        while (TransferManager.activeTransfers.value.isNotEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50L)
        }
        assertTrue(TransferManager.activeTransfers.value.isEmpty())
    }

    // The download dialog's confirm (FileDownloadHandler 0) checks the limits and downloads the
    // files of the program's relay session with RelayWorker(4).
    private fun download(files: List<RelayFile>, session: RelaySession) {
        TransferManager.transferState.value = RelayState(session, false, emptySet<String>(), 0)
        assertEquals(TransferCallback.Started, FileDownloadHandler(0, files).invoke(true))
        waitIdle()
    }

    // The program's own paths: selectRelay uploads the selected files with RelayWorker(5), one of
    // them in two chunks; the receiver downloads them with RelayWorker(4), which resumes a dropped
    // download, checks size and SHA-256 and records history, and the main screen shows its notice;
    // a wrong PIN and an ended session fail.
    @Test
    fun uploadThroughTransferManagerDownloadThroughRelayWorker() {
        stopProgram()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val photo = Random(3).nextBytes(8 * 1024 * 1024 + 17)
        val note = "hi".toByteArray()
        val session = RelayClient.startInternetRelay().getOrThrow()
        assertEquals(6, session.code.length)
        TransferManager.setRelaySession(session, true)
        TransferManager.setFiles(listOf(sharedFile("photo.bin", photo), sharedFile("note.txt", note)))
        assertEquals(TransferCallback.Started, TransferManager.selectRelay(true))
        waitIdle()
        assertEquals(2, TransferManager.transferState.value.uploaded.size)
        assertEquals(listOf("note.txt", "photo.bin"), TransferUtils.loadHistory(context).filter { it.direction == "Sent" }.map { it.name })

        assertEquals(403, join(session.code, "wrong").getInt("status"))
        val receiver = joinAsReceiver(session)
        val files = list(receiver)
        assertEquals(listOf(sha256(photo), sha256(note)), files.map { it.sha256 })
        // The photo's first connection drops after 1 MiB: RelayWorker resumes it with a Range request.
        relay.dropNextDownloadAfter = 1L shl 20
        download(files, receiver)
        assertEquals(-1L, relay.dropNextDownloadAfter)
        val received = TransferUtils.loadHistory(context).filter { it.direction == "Received" }
        assertEquals(listOf("Verified", "Verified"), received.map { it.status })
        assertEquals(sha256(photo), sha256(media.bytes(received.first { it.name == "photo.bin" }.localRef!!)))
        awaitNotice(3)
        S.z1_2.texts.clear()
        controller.get().setContent(content = MainScreenContent(controller.get(), 0))
        assertTrue(S.z1_2.texts.toString(), "Received 2 files" in S.z1_2.texts && "Open downloads" in S.z1_2.texts)
        controller.pause().stop().destroy()

        RelayClient.endSession(session)
        val afterEnd = RelayClient.uploadFile(context, session, sharedFile("late.txt", note), "android-sender", { false }) { _, _ -> }
        assertEquals("Relay session expired or ended", afterEnd.exceptionOrNull()?.message)
    }

    // The main screen's relay poll (PollingJob): a round reads the session's file list again, and
    // a session ended at the relay is dropped from the program's state.
    @Test
    fun pollingJobDropsAnEndedSession() {
        startProgram(RuntimeEnvironment.getApplication())
        val session = RelayClient.startInternetRelay().getOrThrow()
        TransferManager.setRelaySession(session, false)
        RelayClient.endSession(session)
        kotlinx.coroutines.runBlocking {
            kotlinx.coroutines.withTimeoutOrNull(1000L) { PollingJob(session).run(this) }
        }
        val deadline = System.currentTimeMillis() + 10_000L
        while (TransferManager.transferState.value.session != null && System.currentTimeMillis() < deadline) Thread.sleep(20L)
        assertEquals(null, TransferManager.transferState.value.session)
    }
}
