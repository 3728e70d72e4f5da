@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

// TransferScreensKt members for the main screen's commands and handlers: performHaptic (the pending
// request card's Accept, ResetAction 1).

/** A short haptic tick; strong picks the heavier click. Devices without a vibrator stay still. */
fun performHaptic(context: Context, strong: Boolean) {
    val vibrator = context.getSystemService(Vibrator::class.java) ?: return
    if (!vibrator.hasVibrator()) return
    vibrator.vibrate(VibrationEffect.createPredefined(if (strong) VibrationEffect.EFFECT_HEAVY_CLICK else VibrationEffect.EFFECT_CLICK))
}

/** Sets an int state (ProcessEventsSuspend: a reset event selects tab 1; StateSyncCoroutine: the asked tab). */
fun setIntValue(state: V.h0_2, value: Int) {
    state.h(value)
}
