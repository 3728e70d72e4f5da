@file:JvmName("SettingsScreensKt")
@file:JvmMultifileClass

package app.transfer

import android.app.Activity
import app.ui.CoroutineBody
import at.solmerel.transferly.SettingsActivity

// The settings screen's bottom bar (SettingsScreensKt) and the accent its dialog button uses.

/** The accent (Mint): the settings dialog's Save button (ContentLambda 2). */
const val backgroundColor: Long = 0xFF267A4DL shl 32

/**
 * The settings screen's bottom bar (SettingsComposables' bar kind, Settings selected): Settings
 * shows the settings' main page, a main tab reopens the main screen on it (openMainTab).
 */
fun SettingsNavigationBar(screen: V.a0_2, activity: Activity, composer: V.H_2) {
    val openMainTab = CoroutineBody(1, activity, SettingsActivity::class.java, "openMainTab", "openMainTab(I)V", 0, 0, 12)
    val showMain = { screen.value = SettingsScreen.MAIN; Unit }
    SettingsComposables(4, navigationEntries(composer), showMain, openMainTab).invoke(v.m0_2.a, composer, 0)
}
