package app.transfer

import android.content.ContextWrapper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts the program for a test. Robolectric keeps TransferManager (an object) from one test to
 * the next while the application is new, so the previous test's program is stopped first.
 */
fun startProgram(app: ContextWrapper) {
    stopProgram()
    TransferManager.initialize(app)
}

/** Stops the program a previous test started, freeing its receive port and its selected files. */
fun stopProgram() {
    TransferManager.setFiles(emptyList())
    val initialized = TransferManager::class.java.getDeclaredField("initialized")
        .apply { isAccessible = true }.get(TransferManager) as AtomicBoolean
    if (initialized.getAndSet(false)) TransferManager.nearbyServer.stop()
}
