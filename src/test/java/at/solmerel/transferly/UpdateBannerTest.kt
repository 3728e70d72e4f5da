package at.solmerel.transferly

import app.transfer.restoreProperty
import android.content.Intent
import androidx.activity.compose.setContent
import app.transfer.MainScreenContent
import app.transfer.TransferManager
import app.transfer.stopProgram
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A newer required release in the feed gives the main screen its update banner. */
@RunWith(RobolectricTestRunner::class)
class UpdateBannerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        restoreProperty("transferly.updateFeedUrl")
        TransferManager.cancelAll(null)
        stopProgram()
    }

    @Test
    fun requiredReleaseShowsTheBannerWithItsSeverity() {
        val feed = """{"releases":[{"project":"transferly","platform":"android","channel":"stable","version":"2.0.0",""" +
            """"required":true,"minSupportedVersion":"2.0.0","summary":"Faster relay uploads"}]}"""
        server.createContext("/releases.json") { exchange ->
            val body = feed.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("transferly.updateFeedUrl", "http://127.0.0.1:${server.address.port}/releases.json")

        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val activity = controller.get()
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.updateStatus.value == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // The check ran beside the first composition; compose the main screen again with its result.
        S.z1_2.texts.clear()
        activity.setContent(content = MainScreenContent(activity, 0))
        val texts = synchronized(S.z1_2.texts) { ArrayList(S.z1_2.texts) }
        assertTrue(texts.toString(), "Version 2.0.0 is available" in texts && "Faster relay uploads" in texts)
        // Required: the required note, "Update now", and no "Later".
        assertTrue(texts.toString(), "This update is required: 2.0.0" in texts && "Update now" in texts && "Later" !in texts)
        // A screen left open would keep its event pump taking later tests' events.
        controller.pause().stop().destroy()
    }
}
