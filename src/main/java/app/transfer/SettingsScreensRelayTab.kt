@file:JvmName("SettingsScreensKt")
@file:JvmMultifileClass

package app.transfer

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

// SettingsScreensKt members that app/ui2/ScreenContentLambda (kind 4, the settings top bar) and
// ActionRunner (support links) call.

/** Opens a web address in the browser. */
fun openUrl(context: Context, url: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
    }
}

/** Starts an e-mail to the support address in the user's mail app. */
fun sendSupportEmail(context: Context, address: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
    }
}

/** The value of a Boolean state (the getter of a delegated `by remember` local). */
fun isChecked(state: V.a0_2): Boolean = state.value as Boolean

/**
 * The settings screen's top bar, the first commit's SecurityStatusCard 0: a back button when
 * [backEnabled], the screen title, and on the permissions screen ([switchValue] not null) the
 * status whether every permission is granted.
 */
fun ToggleItem(title: String, backEnabled: Boolean, switchValue: Boolean?, onBack: Function0<Any?>, composer: V.H_2, changed: Int) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        SecurityStatusCard(backEnabled, onBack, title, switchValue).invoke(composer, 0)
    } else {
        composer.S()
    }
}
