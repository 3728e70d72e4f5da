@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

import android.content.Intent
import android.net.Uri
import at.solmerel.transferly.MainActivity

// TransferScreensKt members of the update check: the update card and the
// banner the main screen composes from StatusLoader's state.

/** The update card (DispatchCallback kind 0): the same body as the banner. */
fun renderUpdateCard(info: ReleaseUpdateInfo, onUpdate: Function0<Any?>, onDismiss: Function0<Any?>, composer: V.H_2, changed: Int) {
    UpdateBanner(info, onUpdate, onDismiss, composer, changed)
}

/** The checker's release (at.solmerel.transferly) as the screens' ReleaseUpdateInfo. */
fun bannerInfo(info: at.solmerel.transferly.ReleaseUpdateInfo): ReleaseUpdateInfo =
    ReleaseUpdateInfo(info.version, info.summary, info.url, info.updateType, info.importance, info.required,
        info.minSupportedVersion, info.releasedAt, TransferSeverity.valueOf(info.severity.name))

/**
 * The main screen's update banner: shown while the activity's update status (filled by
 * StatusLoader) holds a newer release; Update opens the release page, dismiss clears the status.
 */
fun renderUpdateBanner(activity: MainActivity, composer: V.H_2) {
    val release = activity.updateStatus.value as? at.solmerel.transferly.ReleaseUpdateInfo ?: return
    val onUpdate = {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(release.url)))
        Unit
    }
    val onDismiss = {
        activity.updateStatus.value = null
        Unit
    }
    DispatchCallback(bannerInfo(release), onUpdate, onDismiss, 0, 1).invoke(composer, 0)
}
