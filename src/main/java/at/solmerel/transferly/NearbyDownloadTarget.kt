/*
 * Wraps a download's output stream so at most one of onComplete or onAbort runs; complete calls
 * onAbort and rethrows if closing fails, and any later call does nothing.
 */
package at.solmerel.transferly

import java.io.OutputStream

internal class NearbyDownloadTarget(
    val stream: OutputStream,
    val localRef: String,
    private val onComplete: () -> Unit,
    private val onAbort: () -> Unit,
) {
    private var closed = false

    fun complete() {
        if (closed) return
        closed = true
        try {
            stream.close()
        } catch (e: Throwable) {
            onAbort()
            throw e
        }
        onComplete()
    }

    fun abort() {
        if (closed) return
        closed = true
        runCatching { stream.close() }
        onAbort()
    }
}
