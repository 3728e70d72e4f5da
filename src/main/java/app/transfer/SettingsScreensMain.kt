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
    name: String, onFeatureAccess: Function0<Any?>, onAppearance: Function0<Any?>, onPermissions: Function0<Any?>, onConnections: Function0<Any?>, composer: V.H_2,
): Function1<Any?, Any?> {
    val context = composer.context
    val openMainTab = CoroutineBody(1, context as Activity, SettingsActivity::class.java, "openMainTab", "openMainTab(I)V", 0, 0, 12)
    val onSavedDevices = { openMainTab.invoke(2); Unit }
    return PeerListContent(onFeatureAccess, name, context, onAppearance, RecentPeerStore.load(context).size, onSavedDevices, onPermissions, onConnections)
}
