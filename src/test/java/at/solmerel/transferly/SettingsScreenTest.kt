package at.solmerel.transferly

import android.os.Looper
import app.transfer.PreferenceSaver
import app.transfer.SettingsScreen
import app.transfer.FaqList
import app.transfer.StatusContent
import app.transfer.TaskRunner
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
 * Issue 10: SettingsActivity composes the settings host (top bar and main page). The name dialog's
 * Save (TaskRunner 3), the confirmations switch (PreferenceSaver 2) and the theme choice
 * (PreferenceSaver 3) store their values, and the pages show them; the FAQ search narrows the
 * list and shows its message when nothing matches; openMainTab(2) opens MainActivity on tab 2.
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
            .c(v.d0_2(0f, 0f, 0f, 0f), V.H_2(activity), 0)
        return texts()
    }

    @Test
    fun settingsStoreAndShowTheirValues() {
        stopProgram()
        S.z1_2.texts.clear()
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(texts().toString(), "Device and appearance" in texts() && "Need help?" in texts())

        // Device name: the name dialog's Save stores the name and hands it to the shown state.
        val name = V.a0_2("old")
        val dialogOpen = V.a0_2(true)
        TaskRunner(activity, V.a0_2("Kitchen tablet"), name, dialogOpen, 3).a()
        assertEquals("Kitchen tablet", NearbySettingsStore.alias(activity))
        assertEquals("Kitchen tablet", name.value)
        assertEquals(false, dialogOpen.value)
        assertTrue(page(activity, SettingsScreen.APPEARANCE, name.value as String, true).contains("Kitchen tablet"))

        // Transfer confirmations off: stored, and feature access shows auto-accept on.
        val confirmations = V.a0_2(true)
        PreferenceSaver(activity, confirmations, 2).g(false)
        assertFalse(NearbySettingsStore.transferConfirmations(activity))
        assertTrue(page(activity, SettingsScreen.FEATURE_ACCESS, "x", confirmations.value as Boolean)
            .contains("Files from this device are accepted automatically."))

        // Theme: the picker's choice is stored and the appearance page's theme row shows it.
        PreferenceSaver(activity, V.a0_2("theme"), 3).g("dark")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("dark", activity.getSharedPreferences("transferly_ui", 0).getString("theme", null))
        assertTrue(page(activity, SettingsScreen.APPEARANCE, "x", true).contains("dark"))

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

    @Test
    fun openMainTabOpensMainActivityOnThatTab() {
        stopProgram()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.openMainTab(2)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("open_tab", -1))
        assertTrue(activity.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        assertEquals(2, main.get().intentCount.g())
        assertEquals(1, main.get().pendingCount.g())
        main.pause().stop().destroy()
        stopProgram()
    }
}
