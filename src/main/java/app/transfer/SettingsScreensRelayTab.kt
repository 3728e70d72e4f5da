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
 * The settings screen's top bar: a back button when [backEnabled], the screen title, and on the
 * permissions screen ([switchValue] not null) a check mark when every permission is granted.
 */
fun ToggleItem(title: String, backEnabled: Boolean, switchValue: Boolean?, onBack: y3.a_2, composer: V.H_2, changed: Int) {
    if (composer.P(changed and 1, (changed and 3) != 2)) {
        if (backEnabled) {
            S.l_2.e(onBack, l0.l_2.a, true, null, null, f0.e_2(-1401, false, BackIcon), composer, 0, 0)
        }
        S.z1_2.b(title, null, 0L, B2.w5.b(20), a1.k_2.i, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 253930)
        if (switchValue == true) {
            S.a0_2.b(grantedIcon, null, v.o0_2.g(l0.l_2.a, 20f), accentColor(), composer, 432, 0)
        }
    } else {
        composer.S()
    }
}

private val backIcon: y0.f = y0.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b()
private val grantedIcon: y0.f = y0.e_2("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b()

/** The back button's icon. */
private object BackIcon : y3.e_2 {
    override fun d(composer: Any?, changed: Any?): Any {
        S.a0_2.b(backIcon, "Back", l0.l_2.a, 0L, composer as V.H_2, 48, 8)
        return l3.m_2.a
    }
}
