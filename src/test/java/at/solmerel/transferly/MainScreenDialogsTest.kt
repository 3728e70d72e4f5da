package at.solmerel.transferly

import app.transfer.TransferUtils
import app.transfer.restoreProperty
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.transfer.DialogViewModel
import app.transfer.ActionRunner3
import app.transfer.HistoryActions
import app.transfer.HistoryDelete
import app.transfer.NearbyPeer
import app.transfer.PeerActionHandler
import app.transfer.RelayClient
import app.transfer.ReceiveStartLambda
import app.transfer.RelayDialog
import app.transfer.SecondDialog
import app.transfer.RelayFile
import app.transfer.SharedFile
import app.transfer.ThirdDialog
import app.transfer.TransferManager
import app.transfer.TransferRecord
import app.transfer.renderCurrentDialog
import app.transfer.stopProgram
import java.io.File
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import relay.RelayServer

/**
 * The relay tab (0) and the devices tab (2) compose their texts; a device row's click
 * sends the picked files to the device; the dialog the view model holds is shown over the screen,
 * and the join dialog's confirm (code and PIN) joins the relay session.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenDialogsTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        TransferManager.cancelAll(null)
        TransferManager.peerState.value = emptyList()
        TransferManager.setRelaySession(null, false)
        stopProgram()
    }

    private fun open(tab: Int) = Robolectric.buildActivity(
        MainActivity::class.java, Intent(context, MainActivity::class.java).putExtra("open_tab", tab),
    ).setup()

    private fun texts() = synchronized(S.z1_2.texts) { ArrayList(S.z1_2.texts) }

    private fun peer(port: Int): NearbyPeer {
        val id = TransferManager.getIdentity()
        return NearbyPeer("dev-2", "Anna's laptop", "Android", "1.0.3", 3, "127.0.0.1", port, "cd34",
            id.getPublicKeyBase64(), System.currentTimeMillis(), "Wi-Fi", "", "", "", "")
    }

    @Test
    fun relayAndDevicesTabsComposeTheirTexts() {
        stopProgram()
        // A stored transfer must not be taken for a device in the relay tab's device list.
        TransferUtils.saveHistory(RuntimeEnvironment.getApplication(),
            listOf(TransferRecord(1L, "a.txt", "Sent", "Pixel", 1L, null, "text/plain", "Wi-Fi", null, "Success")))
        S.z1_2.texts.clear()
        open(0).pause().stop().destroy()
        assertTrue(texts().toString(), "Receive files" in texts() && "Receiving is off" in texts())

        // No device yet (PeerListContent2 → TransferCardContent): without Bluetooth the tab asks
        // to be made visible.
        S.z1_2.texts.clear()
        open(2).pause().stop().destroy()
        assertTrue(texts().toString(), "Not visible nearby" in texts() && "Recent devices" in texts())

        TransferManager.peerState.value = listOf(peer(1))
        S.z1_2.texts.clear()
        open(2).pause().stop().destroy()
        val devices = texts()
        // The device's card (ItemRowContent → SaltyCardContent): its name, platform and route.
        assertTrue(devices.toString(), "Anna's laptop" in devices && "Android · 1.0.3" in devices && "via Direct Wi-Fi" in devices)

        // A Wi-Fi request waiting for a decision shows its card (DirectReceiveContent): the files.
        TransferManager.pendingPeer.value = app.transfer.TransferJob("t1", peer(1), "files",
            listOf(IncomingFileInfo("a.jpg", "image/jpeg", 3L, "")), "", 3L, false)
        S.z1_2.texts.clear()
        open(2).pause().stop().destroy()
        TransferManager.pendingPeer.value = null
        assertTrue(texts().toString(), "Incoming files" in texts() && "a.jpg" in texts() && "Accept" in texts())

        // A recent device's card (ChatListItemContent 2): its trust switch trusts the device.
        TransferUtils.savePeers(context, listOf(app.transfer.RecentPeer("dev-9", "Ben's phone", "Android", "2.0",
            "", 0, "ef56", "a2V5", 1L, 1L, false)))
        S.F_2.boxes.clear()
        S.z1_2.texts.clear()
        open(2).pause().stop().destroy()
        assertTrue(texts().toString(), "Ben's phone" in texts() && "Auto-accept files" in texts())
        S.F_2.boxes.single { it.onCheckedChange is app.ui.ActionLambda }.toggle()
        val end = System.currentTimeMillis() + 5_000
        while (!TransferUtils.loadPeers(context).single().trusted && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(TransferUtils.loadPeers(context).single().trusted)
    }

    // The screen's event pump (ProcessEventsSuspend): a Wi-Fi send that failed to reach the
    // device (PeerHolder) opens the relay fallback dialog, and the event is taken off the queue.
    @Test
    fun postedEventReachesTheScreen() {
        stopProgram()
        val controller = open(2)
        val viewModel = controller.get().viewModel.value as DialogViewModel
        TransferManager.postMessage(app.transfer.PeerHolder(peer(1)))
        val end = System.currentTimeMillis() + 5_000
        while (TransferManager.events.value.isNotEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(viewModel.dialogState.value.toString(), viewModel.dialogState.value is app.transfer.FallbackRelay)
        assertTrue(TransferManager.events.value.isEmpty())
        controller.pause().stop().destroy()
    }

    @Test
    fun deviceRowClickSendsTheFilesOverWifi() {
        stopProgram()
        val controller = open(2)
        val viewModel = controller.get().viewModel.value as DialogViewModel
        val file = File(context.cacheDir, "notes.txt").apply { writeText("notes") }
        val files = listOf(SharedFile(Uri.fromFile(file), "notes.txt", "text/plain", file.length(), ""))
        TransferManager.setFiles(files)
        // The device answers nothing: the send stays open, waiting for its hello.
        ServerSocket(0).use { device ->
            PeerActionHandler(V.a0_2(files), viewModel, null, V.a0_2(emptyMap<String, String>()), 0).invoke(peer(device.localPort))
            // The click goes through selectDevice's ConnectionModeAction 1 (Direct Wi-Fi).
            val transfers = TransferManager.getTransferStateFlow().value.values
            assertEquals(transfers.toString(), 1, transfers.size)
            device.accept().close()
        }
        controller.pause().stop().destroy()
    }

    @Test
    fun dialogsShowOverTheScreenAndTheJoinDialogJoinsTheRelay() {
        val relay = RelayServer.start(0)
        System.setProperty("transferly.relayUrl", relay.baseUrl())
        try {
            stopProgram()
            val controller = open(0)
            val activity = controller.get()
            val viewModel = activity.viewModel.value as DialogViewModel

            // A history record's delete dialog shows the record.
            val record = TransferRecord(1L, "photo.jpg", "Received", "Pixel", 10L, null, "image/jpeg", "Wi-Fi", null, "Success")
            viewModel.setDialog(HistoryDelete(record))
            S.z1_2.texts.clear()
            renderCurrentDialog(viewModel, V.a0_2(emptyMap<String, String>()), V.H_2(activity))
            assertTrue(texts().toString(), "Remove from history" in texts() && "photo.jpg" in texts() && "Delete" in texts())

            // A received file's actions dialog (HistoryActions: TransferItemContent) lists its
            // entries; "Delete downloaded file" (C.k_2 11) opens the delete dialog, whose confirm
            // (ActionRunner3 0 → TransferFileDeleter 0) deletes the file with the record.
            val kept = File(context.filesDir, "kept.txt").apply { writeText("kept") }
            val keptRecord = TransferRecord(2L, "kept.txt", "Received", "Pixel", 4L, "file-path:" + kept.path, "text/plain", "Wi-Fi", null, "Success")
            TransferUtils.saveHistory(context, listOf(keptRecord))
            viewModel.setDialog(HistoryActions(keptRecord))
            S.z1_2.texts.clear()
            renderCurrentDialog(viewModel, V.a0_2(emptyMap<String, String>()), V.H_2(activity))
            assertTrue(texts().toString(), "Open file" in texts() && "Delete downloaded file" in texts() && "Remove from history" in texts())
            C.k_2(11, viewModel, keptRecord).invoke()
            val delete = viewModel.dialogState.value as HistoryDelete
            S.z1_2.texts.clear()
            renderCurrentDialog(viewModel, V.a0_2(emptyMap<String, String>()), V.H_2(activity))
            assertTrue(texts().toString(), "Delete downloaded file" in texts())
            ActionRunner3(viewModel, delete, activity, true, keptRecord).invoke()
            val deadline = System.currentTimeMillis() + 5_000
            while ((kept.exists() || keptRecord in TransferManager.getHistoryFlow().value) && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertTrue(!kept.exists() && keptRecord !in TransferManager.getHistoryFlow().value)
            // A failed send offers Retry (ReceiveStartLambda 0); "Remove from history" (V.C_2 3) drops the record.
            val failed = TransferRecord(3L, "a.pdf", "Sent", "Pixel", 1L, "file:///a.pdf", "application/pdf", "Wi-Fi", null, "Failed")
            TransferUtils.saveHistory(context, listOf(failed))
            val actions = HistoryActions(failed)
            viewModel.setDialog(actions)
            S.z1_2.texts.clear()
            renderCurrentDialog(viewModel, V.a0_2(emptyMap<String, String>()), V.H_2(activity))
            assertTrue(texts().toString(), "Retry transfer" in texts() && "Open file" !in texts())
            V.C_2(viewModel, actions, failed).invoke()
            while (failed in TransferUtils.loadHistory(context) && System.currentTimeMillis() < deadline + 5_000) Thread.sleep(20)
            assertTrue(failed !in TransferUtils.loadHistory(context) && viewModel.dialogState.value == null)

            // The device-name dialog (SecondDialog): Save (ReceiveStartLambda 1) stores the name.
            viewModel.setDialog(SecondDialog)
            S.z1_2.texts.clear()
            renderCurrentDialog(viewModel, V.a0_2(emptyMap<String, String>()), V.H_2(activity))
            assertTrue(texts().toString(), "Device name" in texts() && "Save" in texts())
            val shown = V.a0_2("")
            ReceiveStartLambda(V.a0_2("Desk 7"), shown, V.i0_2(5L), TransferManager.getDirectNearby(), activity.discovery!!, viewModel, SecondDialog, activity).invoke()
            assertEquals("Desk 7", TransferUtils.loadDisplayName(context))
            assertEquals("Desk 7", shown.value)
            assertNull(viewModel.dialogState.value)

            // The relay download dialog lists the remote files it downloads.
            viewModel.setDialog(RelayDialog(0, listOf(RelayFile("f1", "slides.pdf", "application/pdf", 10L, "", "", ""))))
            S.z1_2.texts.clear()
            renderCurrentDialog(viewModel, V.a0_2(emptyMap<String, String>()), V.H_2(activity))
            assertTrue(texts().toString(), "slides.pdf" in texts() && "Receive files" in texts())

            // The shared tab's relay file picker (ChatListItemContent 1, one ScreenContent3 row per
            // file): ticking a file toggles its selection (CoroutineBody 9).
            val none = { Unit }
            val noop = { _: Any? -> Unit }
            val toggle = app.ui.CoroutineBody(1, TransferManager, TransferManager::class.java, "toggleRemoteSelection",
                "toggleRemoteSelection(Ljava/lang/String;)V", 0, 0, 9)
            S.F_2.boxes.clear()
            S.z1_2.texts.clear()
            app.transfer.SharedFilesTabContent(emptyList<Any>(), emptyList<Any>(), true,
                listOf(RelayFile("f2", "notes.txt", "text/plain", 5L, "", "", "")), emptySet<String>(), emptySet<String>(), false,
                toggle, none, none, none, none, none, noop, none, none, noop, noop, noop, noop, V.H_2(activity), 0)
            assertTrue(texts().toString(), "Available files" in texts() && "notes.txt" in texts())
            S.F_2.boxes.single().toggle()
            assertTrue(TransferManager.transferState.value.selectedIds.contains("f2"))

            // The join dialog's confirm hands code and PIN to C.v_2 kind 5: the relay session
            // another device created is joined and the dialog closes.
            val created = RelayClient.startInternetRelay().getOrThrow()
            viewModel.setDialog(ThirdDialog)
            // The join dialog's two fields (DualTextRow 0): transfer ID and access code.
            S.G0_2.fields.clear()
            S.z1_2.texts.clear()
            renderCurrentDialog(viewModel, V.a0_2(emptyMap<String, String>()), V.H_2(activity))
            assertEquals(2, S.G0_2.fields.size)
            assertTrue(texts().toString(), "Transfer ID" in texts() && "Access code" in texts())
            C.v_2(Handler(Looper.getMainLooper()), viewModel, ThirdDialog).invoke(created.code, created.pin)
            val end = System.currentTimeMillis() + 10_000
            while (TransferManager.transferState.value.session == null && System.currentTimeMillis() < end) Thread.sleep(50)
            assertEquals(created.id, TransferManager.transferState.value.session?.id)
            // The dialog closes on the main thread once the join has answered.
            while (viewModel.dialogState.value != null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertNull(viewModel.dialogState.value)
            controller.pause().stop().destroy()
        } finally {
            restoreProperty("transferly.relayUrl")
            relay.stop()
        }
    }

    @Test
    fun aDevicesTextButtonSendsTheTextOverWifi() {
        stopProgram()
        val controller = open(2)
        val activity = controller.get()
        val viewModel = activity.viewModel.value as DialogViewModel
        TransferManager.prepareReceive()
        val end = System.currentTimeMillis() + 20_000
        while (!TransferManager.nearbyServer.running.get() && System.currentTimeMillis() < end) Thread.sleep(20)
        val id = TransferManager.getIdentity()
        val self = NearbyPeer(id.deviceId, "Self", "Android", "1.0.3", 3, "127.0.0.1", 8788, id.fingerprint,
            id.getPublicKeyBase64(), System.currentTimeMillis(), "Wi-Fi", "", "", "", "")
        // A device row's Text button (RecordDispatcher 2) opens the text dialog: its field
        // (DualTextRow 1) and Send (TransferContent 3 → DirectWifiTask 2 → TransferTask 2).
        app.transfer.RecordDispatcher(viewModel, 2).invoke(self)
        S.G0_2.fields.clear()
        S.l_2.clicks.clear()
        S.z1_2.texts.clear()
        renderCurrentDialog(viewModel, V.a0_2(emptyMap<String, String>()), V.H_2(activity))
        assertTrue(texts().toString(), "Text or link" in texts() && "Send" in texts())
        S.G0_2.fields.single().type("hello there")
        S.l_2.clicks.single().invoke()
        // This device's receive server asks for a decision on the text; accepted, the send ends
        // well (ActionLambda 1 → ResetAndNotifyRunnable).
        fun request() = (TransferManager.pendingPeer.value as? app.transfer.TransferJob)?.takeIf { !it.done && it.kind == "text" }
        while (request() == null && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("hello there", request()!!.name)
        request()!!.complete(true)
        // The finished (sent) send closes the dialog.
        while (viewModel.dialogState.value != null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNull(viewModel.dialogState.value)
        assertEquals("Connected to Self", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The receiving side's in-app confirmation (PeerActions 7 → selectPeer → event pump) shows
        // over the main screen.
        while (viewModel.errorState.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        S.z1_2.texts.clear()
        app.transfer.MainScreenContent(activity, 0).invoke(V.H_2(activity), 0)
        assertTrue(texts().toString(), "Transfer complete" in texts())
        controller.pause().stop().destroy()
    }
}
