/*
 * Handles a menu click by sending the RemoteAction's PendingIntent, and returns true whether or
 * not the send succeeds.
 */
package app.ui2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            PendingIntent actionIntent = action.getActionIntent();
            // setPendingIntentBackgroundActivityStartMode exists only from API level 34, so older
            // devices take the plain send() below.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    actionIntent.send(ApiHelpers.allowBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle());
                } catch (PendingIntent.CanceledException e) {
                    // A cancelled intent is logged under the TextClassification tag, and the click
                    // still counts as handled.
                    Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                }
                return true;
            }
            // Below level 34 a CanceledException is likewise only logged.
            try {
                actionIntent.send();
            } catch (PendingIntent.CanceledException e) {
                Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
            }
            return true;
        } catch (Throwable throwable) {
            // Any other throwable, checked or not, leaves the method unchanged through rethrow.
            // The throw keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
