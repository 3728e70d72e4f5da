/*
 * Runs a teardown step through a() that clears window flag 128 on $window. It does so only when
 * $secureEnabled is true and the window is non-null; otherwise it does nothing.
 */
package app.transfer;

import android.view.Window;

public final class SecureWindowReset implements V.y_2 {
    public final boolean $secureEnabled;
    public final Window $window;

    public SecureWindowReset(Window window, boolean secureEnabled) {
        $secureEnabled = secureEnabled;
        $window = window;
    }

    @Override
    public final void a() {
        if ($secureEnabled && $window != null) {
            $window.clearFlags(128); // FLAG_KEEP_SCREEN_ON
        }
    }
}
