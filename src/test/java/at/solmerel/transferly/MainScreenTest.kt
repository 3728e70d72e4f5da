package at.solmerel.transferly

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.transfer.BluetoothRelayOffer
import app.transfer.DialogViewModel
import app.transfer.HistoryDelete
import app.transfer.IncomingRequest
import app.transfer.MainScreenContent
import app.transfer.PeerActionLambda
import app.transfer.TaskRunner
import app.transfer.TransferSessions
import A.MultiTask
import java.util.concurrent.atomic.AtomicBoolean
import app.transfer.ActionRunner3
import app.transfer.OfferCache
import app.transfer.RecordDispatcher
import app.transfer.RelaySession
import app.transfer.RetryTransferFunction
import app.transfer.SettingsNavigation
import app.transfer.TransferManager
import app.transfer.TransferRecord
import app.transfer.TransferUtils
import app.ui2.MultiFunctionRef
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import app.transfer.stopProgram
import app.transfer.startProgram
import app.transfer.awaitNotice
import app.transfer.UriImportAction
import app.transfer.pickedUris
import app.transfer.pickerRequest
import app.transfer.restoreProperty
import android.app.Activity
import android.content.ClipData
import androidx.activity.compose.setContent
import relay.RelayServer
import app.transfer.PluralString
import app.transfer.ResourceText
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.provider.DocumentsContract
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
 * MainActivity composes the main screen. Opened on the shared-files tab (open_tab 1) it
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
        // The program has loaded the stored history before the screen composes it (once, the stand-in).
        startProgram(context)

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
            .invoke(TransferManager.getHistoryFlow().value[1])
        executor.shutdown()
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Uri.fromFile(file)), TransferManager.files.value.map { it.uri })

        // History: swiping the card (SwipeDismissContent) asks to delete the record; the dialog's
        // Delete (ActionRunner3 0) removes it from the history.
        S.o1_2.states[1].b(S.p1_2.EndToStart)
        val delete = viewModel.dialogState.value as HistoryDelete
        assertEquals(record, delete.record)
        ActionRunner3(viewModel, delete, activity, false, delete.record).invoke()
        val end = System.currentTimeMillis() + 5_000
        while (TransferManager.getHistoryFlow().value.size != 1 && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(listOf(latest), TransferManager.getHistoryFlow().value)
        assertNull(viewModel.dialogState.value)

        // Relay: the end-session button (MultiFunctionRef 6, stopRelay) drops the session.
        TransferManager.setRelaySession(RelaySession("s1", "t1", "b", "q", "u", "123456", "0000", 0L), false)
        MultiFunctionRef(0, TransferManager, TransferManager::class.java, "stopRelay", "stopRelay()V", 0, 0, 6).invoke()
        assertNull(TransferManager.transferState.value.session)

        // A Bluetooth offer arriving while the screen is open reaches it (StartupEffect's offer
        // listener); closing the screen (ExecutorShutdown) removes the listener.
        OfferCache.offers.clear()
        OfferCache.currentOfferId = null
        val offer = BluetoothRelayOffer("o-main", "0a1b2c3d", "", "c", "pending", "Bob", "Android", 1, 5L, 0L)
        assertTrue(OfferCache.instance.addOffer(offer))
        assertEquals(offer, TransferManager.relayTarget.value)
        // A Nearby Connections request while the screen is open (PeerActionLambda 28) shows its
        // dialog; its Decline (MultiTask 17) answers the request and clears it.
        val decided = AtomicBoolean(false)
        val nearby = TransferManager.getDirectNearby()
        val request = IncomingRequest("e1", "Bob", "4821", 1, 5L, "note.txt", TaskRunner(decided, nearby, "e1", null, 0),
            V.C_2(1, decided, nearby, "e1"))
        PeerActionLambda(28).invoke(request)
        S.z1_2.texts.clear()
        MainScreenContent(activity, 0).invoke(V.H_2(activity), 0)
        val requestTexts = synchronized(S.z1_2.texts) { ArrayList(S.z1_2.texts) }
        assertTrue(requestTexts.toString(), requestTexts.containsAll(listOf("From Bob", "INCOMING REQUEST", "4821", "note.txt",
            "1 file · 5 B", "Decline", "Accept")))
        MultiTask(request).invoke()
        assertTrue(decided.get())
        assertNull(TransferManager.pendingDevice.value)

        // While the screen is on, background-receive requests come to it (TransferSessions.active).
        assertTrue(TransferSessions.active)
        controller.pause().stop().destroy()
        assertTrue(!TransferSessions.active)
        assertNull(OfferCache.offerListener)
        OfferCache.instance.removeOffer("o-main")

        // The file put back to send shows in the "Ready to send" card (PeerListContent3).
        S.z1_2.texts.clear()
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().pause().stop().destroy()
        val again = synchronized(S.z1_2.texts) { ArrayList(S.z1_2.texts) }
        assertTrue(again.toString(), "Ready to send" in again)
    }

    /**
     * Background receive stored on waits for the nearby permissions: the scan asks for them, and
     * once granted their result (NearbyStartAction) starts the background receive service.
     */
    @Test
    fun grantedNearbyPermissionsTurnOnBackgroundReceive() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("nearby_settings", 0).edit().putBoolean("background_receive", true).commit()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        stopProgram()
        S.l_2.outlinedClicks.clear()
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("open_tab", 2)).setup()
        val activity = controller.get()
        fun started() = generateSequence { shadowOf(app).nextStartedService }.map { it.action }.toList()
        started()
        // The scan button (ScanNearbyFunction) asks for the nearby permissions.
        S.l_2.outlinedClicks.single { it is app.transfer.ScanNearbyFunction }.invoke()
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        assertTrue(BackgroundReceiveService.ACTION_START_BACKGROUND_RECEIVE !in started())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        assertTrue(BackgroundReceiveService.ACTION_START_BACKGROUND_RECEIVE in started())
        // What is still missing (the Bluetooth permissions) is asked next, not the granted ones again.
        assertTrue(android.Manifest.permission.BLUETOOTH_SCAN in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        controller.pause().stop().destroy()
    }

    /**
     * The main screen's bottom bar (ContentLambda 1): the three tabs and Settings; Settings
     * (SettingsNavigation 3) opens SettingsActivity, the Nearby entry selects tab 2.
     */
    @Test
    fun bottomBarOpensSettingsAndSelectsTabs() {
        stopProgram()
        S.z1_2.texts.clear()
        S.w0_2.clicks.clear()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val texts = synchronized(S.z1_2.texts) { ArrayList(S.z1_2.texts) }
        assertTrue(texts.toString(), texts.containsAll(listOf("Internet relay", "Files", "Nearby", "Settings")))
        val items = S.w0_2.clicks.takeLast(4).map { it as SettingsNavigation }
        items[3].invoke()
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        items[2].invoke()
        assertEquals(2, items[2].navController.g())
        controller.pause().stop().destroy()
    }

    /**
     * The document picker's result (two files) reaches the screen's callback
     * (MainActivity.onActivityResult -> UriImportAction 0 -> UriLoadTask2 -> DirectReceiveRefresh
     * -> continueSending): the files become the files to share, and, picked without a device,
     * go to a new relay session (DismissEffects 1), whose link and code the relay tab shows.
     */
    @Test
    fun pickedDocumentsBecomeTheSharedFiles() {
        val relay = RelayServer.start(0)
        System.setProperty("transferly.relayUrl", relay.baseUrl())
        try {
            stopProgram()
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            val uris = listOf("a.txt", "b.txt").map { Uri.fromFile(File(activity.cacheDir, it).apply { writeText(it) }) }
            val s = { V.a0_2(false) }
            val onPicked = UriImportAction(activity.viewModel.value, TransferManager.ioExecutor, Handler(Looper.getMainLooper()),
                activity, null, activity.discovery, null, null, TransferManager.transferExecutor, s(), s(), s(), s(),
                V.a0_2(emptyMap<String, String>()), s(), activity.bluetooth, TransferManager.getDirectNearby(), s(), s(), V.a0_2(emptyList<Any>()))
            val pick = Intent(Intent.ACTION_OPEN_DOCUMENT)
            activity.startActivityForResult(pick, pickerRequest(onPicked, ::pickedUris))
            val result = Intent().apply { clipData = ClipData.newRawUri("", uris[0]).apply { addItem(ClipData.Item(uris[1])) } }
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result)
            val end = System.currentTimeMillis() + 10_000
            while (TransferManager.transferState.value.session == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(uris, TransferManager.files.value.map { it.uri })
            assertTrue(TransferManager.transferState.value.session?.code?.isNotEmpty() == true)

            // Picked folders (UriImportAction 1 -> UriLoadTask -> ReleaseLoader): one that cannot be
            // listed shows that the shared items could not be read; one of more than 500 files is
            // refused (shared_items_limit) and adds no files.
            val viewModel = activity.viewModel.value
            val onFolder = UriImportAction(TransferManager.ioExecutor, Handler(Looper.getMainLooper()), activity, viewModel, null,
                activity.discovery, null, null, TransferManager.transferExecutor, s(), s(), s(), s(), V.a0_2(emptyMap<String, String>()),
                s(), activity.bluetooth, TransferManager.getDirectNearby(), s(), s(), V.a0_2(emptyList<Any>()))
            onFolder.invoke(Uri.parse("content://missing.provider/tree/root"))
            Robolectric.setupContentProvider(BigFolder::class.java, "big.folder")
            onFolder.invoke(DocumentsContract.buildTreeDocumentUri("big.folder", "root"))
            val messages = { (viewModel.selectedItemsState.value as List<*>).map { (it as? ResourceText)?.id ?: (it as? PluralString)?.pluralResId } }
            val expected = listOf(R.string.error_reading_shared_items, R.plurals.shared_items_limit)
            while (!messages().containsAll(expected) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(messages().toString(), messages().containsAll(expected))
            assertEquals(uris, TransferManager.files.value.map { it.uri })
            controller.pause().stop().destroy()
        } finally {
            TransferManager.cancelAll(null)
            restoreProperty("transferly.relayUrl")
            relay.stop()
        }
    }

    /**
     * Files shared into Transferly by another app (ACTION_SEND_MULTIPLE) reach the share
     * effect (MainActivity -> PendingSendCoroutine -> CardLoader -> TransferStarter ->
     * continueSending) and become the files to share, as picked files do. Both file Uris upload to
     * the relay, and the main screen shows the upload's notice.
     */
    @Test
    fun filesSharedFromAnotherAppBecomeTheSharedFiles() {
        val relay = RelayServer.start(0)
        System.setProperty("transferly.relayUrl", relay.baseUrl())
        try {
            stopProgram()
            val dir = RuntimeEnvironment.getApplication().cacheDir
            val uris = listOf("c.txt", "d.txt").mapTo(ArrayList()) { Uri.fromFile(File(dir, it).apply { writeText(it) }) }
            val send = Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/plain").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            val controller = Robolectric.buildActivity(MainActivity::class.java, send).setup()
            val end = System.currentTimeMillis() + 10_000
            while (TransferManager.transferState.value.session == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(uris, TransferManager.files.value.map { it.uri })
            awaitNotice(1)
            assertEquals(2, TransferManager.transferState.value.uploaded.size)
            S.z1_2.texts.clear()
            controller.get().setContent(content = MainScreenContent(controller.get(), 0))
            assertTrue(S.z1_2.texts.toString(), "Uploaded 2 files" in S.z1_2.texts)
            controller.pause().stop().destroy()
        } finally {
            TransferManager.cancelAll(null)
            restoreProperty("transferly.relayUrl")
            relay.stop()
        }
    }
}

/** A picked folder (document tree) of 501 files. */
class BigFolder : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
        MatrixCursor(projection).apply { repeat(501) { addRow(arrayOf<Any>("f$it", "f$it.txt", "text/plain", 1L)) } }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
