package at.solmerel.transferly

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.os.Looper
import app.transfer.ConditionalAction
import app.transfer.PreferenceSaver
import app.transfer.SettingsContent
import app.transfer.SettingsScreen
import app.transfer.FaqList
import app.transfer.StatusContent
import app.transfer.TaskRunner
import app.transfer.UpdateCheckAction
import app.transfer.restoreProperty
import app.transfer.loadDetail
import app.transfer.NameDialog
import app.transfer.durationFast
import app.transfer.settingsScope
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.robolectric.shadows.ShadowToast
import app.transfer.stopProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * SettingsActivity composes the settings host (top bar and main page). The name dialog's
 * Save (TaskRunner 3), the confirmations switch (PreferenceSaver 2) and the theme choice
 * (PreferenceSaver 3) store their values, and the pages show them; the FAQ search narrows the
 * list and shows its message when nothing matches; the bottom bar's Nearby entry (openMainTab(2))
 * opens MainActivity on tab 2.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private fun texts(): List<String> = synchronized(S.z1_2.texts) { ArrayList(S.z1_2.texts) }

    /** Composes one settings page (StatusContent, as the host does) with the given states. */
    private fun page(activity: SettingsActivity, screen: SettingsScreen, name: String, confirmations: Boolean): List<String> {
        S.z1_2.texts.clear()
        fun state(value: Any?) = V.a0_2(value)
        StatusContent(state(screen), state(false), activity, null, null, null, null, null, state(name), state(true),
            state(true), state(true), state(false), state(confirmations), state(false), state(""))
            .invoke(v.d0_2(0f, 0f, 0f, 0f), V.H_2(activity), 0)
        return texts()
    }

    @Test
    fun settingsStoreAndShowTheirValues() {
        stopProgram()
        S.z1_2.texts.clear()
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(texts().toString(), "Device and appearance" in texts() && "Need help?" in texts())
        // The main page's list (PeerListContent) has the saved devices row (SectionItemContent).
        assertTrue(texts().toString(), texts().containsAll(listOf("Saved devices", "No saved devices")))

        // Device name: the name dialog (ContentLambda 2) shows the name field and Save; Save
        // stores the name and hands it to the shown state.
        val name = V.a0_2("old")
        val dialogOpen = V.a0_2(true)
        S.z1_2.texts.clear()
        NameDialog(activity, name, dialogOpen, V.H_2(activity), 0)
        assertTrue(texts().toString(), texts().containsAll(listOf("Device name", "Save")))
        assertEquals("old", S.G0_2.fields.last().value)
        TaskRunner(activity, V.a0_2("Kitchen tablet"), name, dialogOpen, 3).invoke()
        assertEquals("Kitchen tablet", NearbySettingsStore.alias(activity))
        assertEquals("Kitchen tablet", name.value)
        assertEquals(false, dialogOpen.value)
        assertTrue(page(activity, SettingsScreen.APPEARANCE, name.value as String, true).contains("Kitchen tablet"))

        // Transfer confirmations off: stored, and feature access (SettingsListContent) shows its
        // switch off; the switch turns them on again (PreferenceSaver 2).
        val confirmations = V.a0_2(true)
        PreferenceSaver(activity, confirmations, 2).invoke(false)
        assertFalse(NearbySettingsStore.transferConfirmations(activity))
        S.F_2.boxes.clear()
        assertTrue(page(activity, SettingsScreen.FEATURE_ACCESS, "x", confirmations.value as Boolean)
            .containsAll(listOf("Anyone nearby can send you requests.", "Some features need extra permissions. You can change them at any time.")))
        S.F_2.boxes.last().toggle()
        assertTrue(NearbySettingsStore.transferConfirmations(activity))

        // Theme: the picker's choice is stored and the appearance page's theme row shows it.
        // (the option sheet, TransferContent 1: one radio row per option, ScreenContentLambda 3;
        // a row's radio, ValueDispatcher 1, hands its Choice's value to the saver)
        S.T0_2.radios.clear()
        app.transfer.OptionPicker("theme", activity, V.a0_2("theme"), V.H_2(activity), 0)
        assertEquals(listOf(true, false, false), S.T0_2.radios.map { it.selected })
        S.T0_2.radios[2].onClick.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("dark", activity.getSharedPreferences("transferly_ui", 0).getString("theme", null))
        assertTrue(page(activity, SettingsScreen.APPEARANCE, "x", true).contains("Dark"))

        // Accent: the choice is stored and the recreated screen's theme applies it (dark blue).
        PreferenceSaver(activity, V.a0_2("accent"), 4).invoke("blue")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0xFF2F6F9FL shl 32, durationFast)
        assertTrue(page(activity, SettingsScreen.MAIN, "x", true).contains("x · Dark · Blue · system"))

        // Permissions: the Core card (Wi-Fi, Bluetooth) and the Notifications card (ListContent).
        assertTrue(page(activity, SettingsScreen.PERMISSIONS, "x", true).containsAll(listOf("Core", "Nearby Wi-Fi devices", "Bluetooth", "Notifications")))
        // A granted permission's action opens the app's page in the system settings (ConditionalAction).
        ConditionalAction(true, activity, { error("not granted") }, 1).invoke()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // Support: the support card (SettingsCardContent3) with its two buttons.
        assertTrue(page(activity, SettingsScreen.SUPPORT, "x", true).containsAll(listOf("Need help?", "Email support", "Copy diagnostics")))

        // FAQ: the page's search field (SettingsRowContent 2, label "Search help") edits the query.
        assertTrue(page(activity, SettingsScreen.FAQ, "x", true).contains("Search help"))
        val query = V.a0_2("")
        app.transfer.SettingsRowContent(2, query).invoke(V.H_2(activity), 0)
        S.G0_2.fields.last().type("relay")
        assertEquals("relay", query.value)
        // FAQ: a search narrows the list; a search without match shows the hint.
        S.z1_2.texts.clear()
        FaqList("", V.a0_2(null), V.H_2(activity), 0)
        val all = texts()
        S.z1_2.texts.clear()
        FaqList("relay", V.a0_2(null), V.H_2(activity), 0)
        val relay = texts()
        assertTrue(relay.toString(), "Internet relay" in relay && "Direct Wi-Fi" !in relay && relay.size < all.size)
        S.z1_2.texts.clear()
        FaqList("zzzz", V.a0_2(null), V.H_2(activity), 0)
        assertEquals(listOf("No help topics match your search."), texts())
        controller.pause().stop().destroy()
    }

    /** The App info page's version row checks the release feed by hand (UpdateCheckAction). */
    @Test
    fun versionRowChecksForUpdatesByHand() {
        stopProgram()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/releases.json") { exchange ->
            val body = """{"releases":[{"project":"transferly","platform":"android","channel":"stable","version":"2.0.0","summary":"Fixes"}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("transferly.updateFeedUrl", "http://127.0.0.1:${server.address.port}/releases.json")
        try {
            val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
            val activity = controller.get()
            assertTrue(page(activity, SettingsScreen.APP_INFO, "x", true).containsAll(listOf("Version", "1.0.3 (103)", "Built with")))
            assertTrue(page(activity, SettingsScreen.DEVELOPER_INFO, "x", true).contains("support@share.example"))

            val loading = V.a0_2(false)
            val available = V.a0_2(false)
            UpdateCheckAction(settingsScope(activity), loading, activity, "", "", available).invoke()
            val deadline = System.currentTimeMillis() + 10_000
            while (loading.value == true && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(false, loading.value)
            assertEquals(ShadowToast.getTextOfLatestToast(), true, available.value)
            assertEquals("Version 2.0.0 is available", ShadowToast.getTextOfLatestToast())

            // System info: the app details load (SettingsLoader) into the host's detail state.
            val detail = V.a0_2("")
            loadDetail(activity, detail)
            while (detail.value == "" && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(detail.value.toString(), (detail.value as String).endsWith("1.0.3 (103) ${activity.packageName}"))
            controller.pause().stop().destroy()
        } finally {
            server.stop(0)
            restoreProperty("transferly.updateFeedUrl")
        }
    }

    /**
     * The background-receive switch with Bluetooth off asks to turn it on; a refusal
     * (delivered to SettingsActivity) leaves it off; the enable result asks once for the Bluetooth
     * and nearby permissions, and their grant stores it and starts BackgroundReceiveService.
     */
    @Test
    fun dialogResultsFinishTheBackgroundReceiveSwitch() {
        stopProgram()
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val activity = controller.get()
        val app = activity.application
        // The settings host on the Feature access page (the host's first slot is the page).
        var screen: Any? = V.a0_2(SettingsScreen.FEATURE_ACCESS)
        S.F_2.boxes.clear()
        SettingsContent(0, object : V.H_2(activity) { override fun M(): Any? = (screen ?: super.M()).also { screen = null } })
        val switch = S.F_2.boxes.first()
        fun stored() = app.getSharedPreferences("nearby_settings", 0).getBoolean("background_receive", false)
        switch.toggle()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertFalse(stored())
        switch.toggle()
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(4, request.requestedPermissions.size)
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(4))
        assertTrue(stored())
        assertEquals(BackgroundReceiveService.ACTION_START_BACKGROUND_RECEIVE, shadowOf(app).nextStartedService.action)
        controller.pause().stop().destroy()
    }

    @Test
    fun openMainTabOpensMainActivityOnThatTab() {
        stopProgram()
        S.w0_2.clicks.clear()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The bottom bar's Nearby entry (SettingsComposables' bar, ConditionalAction2) runs openMainTab(2).
        S.w0_2.clicks.takeLast(4)[2].invoke()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("open_tab", -1))
        assertTrue(activity.isFinishing)
        // The main page's saved devices row opens the Nearby tab, which lists them.
        val none = { Unit }
        (app.transfer.mainPageList("x", none, none, none, none, V.H_2(activity)) as app.transfer.PeerListContent).`$onSelect`.invoke()
        assertEquals(2, shadowOf(activity).nextStartedActivity.getIntExtra("open_tab", -1))

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        assertEquals(2, main.get().intentCount.g())
        assertEquals(1, main.get().pendingCount.g())
        main.pause().stop().destroy()
        stopProgram()
    }
}
