/*
 * Describes an incoming transfer and lets one thread block until another accepts or declines it. A
 * one-shot latch is released by the first decision, or at construction when the transfer is
 * auto-accepted.
 */
package at.solmerel.transferly

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal class IncomingTransferRequest(
    val id: String,
    val sender: NearbyPeer,
    val kind: String,
    val files: List<IncomingFileInfo>,
    val text: String?,
    val totalBytes: Long,
    val autoAccepted: Boolean
) {
    private val latch = CountDownLatch(1)
    @Volatile private var accepted: Boolean? = if (autoAccepted) true else null

    init {
        if (autoAccepted) latch.countDown()
    }

    fun accept() = decide(true)

    fun decline() = decide(false)

    private fun decide(value: Boolean) {
        // Only the first decision counts, and later calls are ignored.
        if (accepted != null) return
        accepted = value
        latch.countDown()
    }

    @Throws(InterruptedException::class)
    internal fun awaitDecision(timeoutSeconds: Long = 60): Boolean {
        latch.await(timeoutSeconds, TimeUnit.SECONDS)
        // If the wait times out with no decision, this returns false.
        return accepted == true
    }
}
