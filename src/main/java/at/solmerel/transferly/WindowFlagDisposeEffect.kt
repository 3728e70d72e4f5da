/*
 * On disposal, clears the keep-screen-on flag, but only if a transfer was active when this effect
 * was created and the window is not null.
 */
package at.solmerel.transferly

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

class WindowFlagDisposeEffect(
    private val transferActive: Boolean,
    private val window: Window?
) : DisposableEffectResult {
    override fun dispose() {
        if (transferActive) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
