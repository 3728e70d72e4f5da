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
    // Its start-up work on the io thread (stored history and peers, the receive server) is done
    // first: a screen composed after this shows what was stored.
    TransferManager.ioExecutor.submit {}.get(20, java.util.concurrent.TimeUnit.SECONDS)
}

/**
 * Stops the program a previous test started, freeing its receive port, and forgets its selected
 * files, relay session, transfers, pending requests, found devices and the offer and relay
 * notice it showed.
 */
fun stopProgram() {
    TransferManager.setFiles(emptyList())
    TransferManager.transferState.value = RelayState()
    TransferManager.activeTransfers.value = emptyMap()
    TransferManager.pendingPeer.h(null)
    TransferManager.pendingDevice.h(null)
    TransferManager.relayTarget.h(null)
    TransferManager.relayNotice.value = null
    // Devices an earlier test's discovery found.
    TransferManager.peers = emptyList()
    TransferManager.peerState.value = emptyList()
    // A main screen an earlier test left open no longer counts as open (StartupEffect).
    TransferManager.pendingCount.set(0)
    // A background receive service of an earlier test no longer takes the requests.
    TransferSessions.discoveryCallback = null
    val initialized = TransferManager::class.java.getDeclaredField("initialized")
        .apply { isAccessible = true }.get(TransferManager) as AtomicBoolean
    if (initialized.getAndSet(false)) TransferManager.nearbyServer.stop()
}

/** Puts back the value the test run started with (the pom's), after a test pointed it elsewhere. */
fun restoreProperty(name: String) {
    val start = System.getProperty("default.$name")
    if (start == null) System.clearProperty(name) else System.setProperty(name, start)
}

/** Waits up to 10 s for the relay notice of this kind (RelayWorker's NoticeAction: 1 upload, 3 download). */
fun awaitNotice(kind: Int) {
    val end = System.currentTimeMillis() + 10_000
    while (((TransferManager.relayNotice.value as? Pair<*, *>)?.second as? transfer.NoticeAction)?.kind != kind && System.currentTimeMillis() < end) Thread.sleep(20)
}
