@file:JvmName("SettingsScreensKt")
@file:JvmMultifileClass

package app.transfer

import android.app.Activity
import app.ui.CoroutineBody
import at.solmerel.transferly.RecentPeerStore
import at.solmerel.transferly.SettingsActivity

// The settings main page's list (SettingsScreensKt): the first commit's PeerListContent.

/**
 * The main page's list body (PeerListContent): feature access, appearance, the saved devices row
 * (the count of saved devices; opens the main screen's Nearby tab, which lists them), permissions
 * and connections.
 */
fun mainPageList(
    name: String, onFeatureAccess: y3.a_2, onAppearance: y3.a_2, onPermissions: y3.a_2, onConnections: y3.a_2, composer: V.H_2,
): y3.c_2 {
    val context = composer.context
    val openMainTab = CoroutineBody(1, context as Activity, SettingsActivity::class.java, "openMainTab", "openMainTab(I)V", 0, 0, 12)
    val onSavedDevices = y3.a_2 { openMainTab.g(2); Unit }
    return PeerListContent(onFeatureAccess, name, context, onAppearance, RecentPeerStore.load(context).size, onSavedDevices, onPermissions, onConnections)
}
