@file:JvmName("SettingsScreensKt")
@file:JvmMultifileClass

package app.transfer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.asCoroutineDispatcher

// The info rows of the About pages (the first commit's InfoScreenKt / InfoSections, called by
// InfoGroupContent and SupportInfoItems), in compiled form over the Compose stand-ins.

/** Colour of the About page's progress indicator while the update check runs. */
const val progressColor: Long = 0xFF267A4DL shl 32

/** A Text of the info rows. */
private fun infoText(value: String, color: Long, size: Int, composer: V.H_2) {
    S.z1_2.b(value, null, color, B2.w5.b(size.toFloat()), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 262130)
}

/** An info group: its title, then its rows in a card (content gets the card's column scope). */
fun InfoGroup(title: String, content: f0.e_2, composer: V.H_2, changed: Int) {
    if (composer.P(changed and 1, (changed and 19) != 18)) {
        infoText(title, secondaryTextColor, 13, composer)
        content.invoke(v.s_2.a, composer, 0)
    } else {
        composer.S()
    }
}

/** An info row: its icon, the label and the value. */
fun InfoRow(icon: y0.f, label: String, value: String, composer: V.H_2, changed: Int) {
    if (composer.P(changed and 1, (changed and 147) != 146)) {
        S.a0_2.b(icon, null, l0.l_2.a, accentColor, composer, 48, 0)
        infoText(label, secondaryTextColor, 13, composer)
        infoText(value, primaryTextColor, 15, composer)
    } else {
        composer.S()
    }
}

/** The line between two info rows; nothing to compose. */
fun InfoDivider(changed: Int, composer: V.H_2) {
    if (!composer.P(changed and 1, (changed and 3) != 2)) {
        composer.S()
    }
}

/**
 * An info row with an action: label and value, and the trailing icon while [onClick] is there
 * (the version row: a tap checks for updates).
 */
fun InfoActionRow(label: String, value: String, icon: Int?, onClick: Function0<Any?>?, composer: V.H_2, changed: Int, defaults: Int) {
    if (composer.P(changed and 1, (changed and 1171) != 1170)) {
        infoText(label, secondaryTextColor, 13, composer)
        infoText(value, primaryTextColor, 15, composer)
        if (icon != null) {
            S.a0_2.a(B2.H4.a(icon, composer, 0), null, l0.l_2.a, dividerColor, composer, 48, 0)
        }
    } else {
        composer.S()
    }
}

/** An info row that opens something (e-mail, website): icon, label and value. */
fun InfoCardWithAction(icon: y0.f, label: String, value: String, onClick: Function0<Any?>, composer: V.H_2, changed: Int) {
    InfoRow(icon, label, value, composer, changed)
}

/**
 * The About page's coroutine scope (rememberCoroutineScope: runs on the main thread), cancelled when
 * its activity is destroyed.
 */
fun settingsScope(context: Context): CoroutineScope {
    val job = SupervisorJob()
    if (context is Activity) cancelOnDestroy(context, job)
    return CoroutineScope(job + context.mainExecutor.asCoroutineDispatcher())
}

/** Loads the app details off the main thread (SettingsLoader) into [detail]. */
@Suppress("UNCHECKED_CAST")
fun loadDetail(activity: android.app.Activity, detail: V.a0_2) {
    settingsScope(activity).launch {
        detail.value = withContext(Dispatchers.IO) {
            (SettingsLoader(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }
}

/** Cancels [job] when [activity] is destroyed. */
private fun cancelOnDestroy(activity: Activity, job: Job) {
    val app = activity.application
    app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(a: Activity) {
            if (a === activity) {
                job.cancel()
                app.unregisterActivityLifecycleCallbacks(this)
            }
        }
        override fun onActivityCreated(a: Activity, b: Bundle?) {}
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
    })
}
