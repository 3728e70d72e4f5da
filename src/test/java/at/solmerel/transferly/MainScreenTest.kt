package at.solmerel.transferly

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.transfer.DialogViewModel
import app.transfer.HistoryDelete
import app.transfer.ActionRunner3
import app.transfer.RelaySession
import app.transfer.RetryTransferFunction
import app.transfer.TransferManager
import app.transfer.TransferRecord
import app.transfer.TransferUtils
import app.ui2.MultiFunctionRef
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import app.transfer.stopProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Issue 9: MainActivity composes the main screen. Opened on the shared-files tab (open_tab 1) it
 * lists the stored history, with Retry on a failed send; the handlers the screen hands to the
 * history card (Retry, delete) and to the relay tab (end session) reach TransferManager and the
 * screen's DialogViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun mainScreenComposesAndItsButtonsReachTheControllers() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "report.pdf").apply { writeText("report") }
        val now = System.currentTimeMillis()
        // The newest card is marked Latest; the older failed send shows Retry.
        val latest = TransferRecord(now, "photo.jpg", "Received", "Pixel", 10L, null, "image/jpeg", "Wi-Fi", null, "Success")
        val record = TransferRecord(now - 60_000, "report.pdf", "Sent", "Pixel", file.length(),
            Uri.fromFile(file).toString(), "application/pdf", "Wi-Fi", null, "Failed")
        TransferUtils.saveHistory(context, listOf(latest, record))
        S.z1_2.texts.clear()
        S.o1_2.states.clear()
        stopProgram()

        val intent = Intent(context, MainActivity::class.java).putExtra("open_tab", 1)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        val texts = synchronized(S.z1_2.texts) { ArrayList(S.z1_2.texts) }
        assertTrue(texts.toString(), "photo.jpg" in texts && "report.pdf" in texts)
        assertTrue(texts.toString(), "Retry" in texts)

        // History: Retry (RetryTransferFunction) puts the record's file back among the files to send.
        val viewModel = activity.viewModel.value as DialogViewModel
        val executor = Executors.newSingleThreadExecutor()
        RetryTransferFunction(executor, viewModel, Handler(Looper.getMainLooper()), activity, V.a0_2(""), V.a0_2(emptyList<Any>()))
            .g(TransferManager.getHistoryFlow().value[1])
        executor.shutdown()
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Uri.fromFile(file)), TransferManager.files.value.map { it.uri })

        // History: swiping the card (SwipeDismissContent) asks to delete the record; the dialog's
        // Delete (ActionRunner3 0) removes it from the history.
        S.o1_2.states[1].b(S.p1_2.EndToStart)
        val delete = viewModel.dialogState.value as HistoryDelete
        assertEquals(record, delete.record)
        ActionRunner3(viewModel, delete, activity, false, delete.record).a()
        val end = System.currentTimeMillis() + 5_000
        while (TransferManager.getHistoryFlow().value.size != 1 && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(listOf(latest), TransferManager.getHistoryFlow().value)
        assertNull(viewModel.dialogState.value)

        // Relay: the end-session button (MultiFunctionRef 6, stopRelay) drops the session.
        TransferManager.setRelaySession(RelaySession("s1", "t1", "b", "q", "u", "123456", "0000", 0L), false)
        MultiFunctionRef(0, TransferManager, TransferManager::class.java, "stopRelay", "stopRelay()V", 0, 0, 6).a()
        assertNull(TransferManager.transferState.value.session)

        controller.pause().stop().destroy()

        // The file put back to send shows in the "Ready to send" card (PeerListContent3).
        S.z1_2.texts.clear()
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().pause().stop().destroy()
        val again = synchronized(S.z1_2.texts) { ArrayList(S.z1_2.texts) }
        assertTrue(again.toString(), "Ready to send" in again)
    }
}
