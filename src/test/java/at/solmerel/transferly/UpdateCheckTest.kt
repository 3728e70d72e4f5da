/*
 * Runs UpdateChecker.check against a local HTTP server whose /releases.json body is whatever the
 * current test put in feed. setUp starts the server and points the transferly.updateFeedUrl
 * property at it; tearDown stops it and restores the property. The tests cover a newer required
 * release, version 1.0.2 (not offered), a malformed body, and the fallback to the feed cached in
 * transferly_update_checker preferences.
 */
package at.solmerel.transferly

import app.transfer.restoreProperty
import android.content.Context
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private lateinit var context: Context
    private lateinit var server: HttpServer
    /**
     * Volatile because the server's handler thread reads it while the test thread sets it before
     * each check.
     */
    @Volatile private var feed = ""

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // Port 0 lets the system pick a free port, which is read back through server.address to
        // build the feed URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/releases.json") { exchange ->
            val body = feed.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("transferly.updateFeedUrl", "http://127.0.0.1:${server.address.port}/releases.json")
    }

    @After
    fun tearDown() {
        server.stop(0)
        restoreProperty("transferly.updateFeedUrl")
    }

    private fun release(version: String, required: Boolean) =
        """{"releases":[{"project":"transferly","platform":"android","channel":"stable",""" +
            """"version":"$version","required":$required,"summary":"Fixes"}]}"""

    /**
     * runBlocking waits for the suspending check, so each test asserts on its finished result.
     */
    private fun check() = runBlocking { UpdateChecker.check(context, manual = true) }

    @Test
    fun newerRequiredReleaseGivesRequiredUpdate() {
        feed = release("2.0.0", required = true)
        val info = (check() as UpdateCheckResult.Available).info
        assertEquals("2.0.0", info.version)
        assertTrue(info.required)
        assertEquals(UpdateSeverity.BREAKING, info.severity)
    }

    @Test
    fun currentVersionGivesNoUpdate() {
        feed = release("1.0.2", required = false)
        assertEquals(UpdateCheckResult.UpToDate, check())
    }

    @Test
    fun malformedFeedFailsWithoutCache() {
        feed = "{\"releases\": [ not json"
        assertTrue(check() is UpdateCheckResult.Failed)
    }

    @Test
    fun unreachableFeedFallsBackToCachedFeed() {
        feed = release("2.0.0", required = false)
        assertTrue(check() is UpdateCheckResult.Available)
        // After the stop the fetch fails, so this Available result comes from the feed stored by
        // the previous successful check.
        server.stop(0)
        val cached = check() as UpdateCheckResult.Available
        assertEquals("2.0.0", cached.info.version)
        // A cached feed with no newer release is not offered: the failure is reported.
        context.getSharedPreferences("transferly_update_checker", Context.MODE_PRIVATE)
            .edit().putString("cached_feed", release("1.0.2", required = false)).commit()
        assertTrue(check() is UpdateCheckResult.Failed)
    }
}
