package at.solmerel.transferly

import java.net.InetSocketAddress
import java.net.Socket
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The README's start command (start.sh): opens MainActivity under Robolectric, prints the app log
 * and the texts the main screen composed, checks that the receive server answers and waits for the
 * update check. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        ShadowLog.stream = System.out
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        println("Main screen:")
        synchronized(S.z1_2.texts) { S.z1_2.texts.forEach { println("  $it") } }
        Socket().use { it.connect(InetSocketAddress("127.0.0.1", NEARBY_TRANSFER_PORT), 2_000) }
        println("Receive server answers on 127.0.0.1:$NEARBY_TRANSFER_PORT")
        // Gives the update check at start up to five seconds to log its result.
        for (wait in 1..50) {
            if (ShadowLog.getLogsForTag(MainActivity.TAG).any { it.msg.startsWith("Update check") }) break
            Thread.sleep(100)
        }
        controller.pause().stop().destroy()
    }
}
