/*
 * Handles the three notification actions for background receiving: declining a pending incoming
 * request, turning background receive off, and declining a Bluetooth relay offer; a missing or
 * other action is ignored. The decline paths look up state held in TransferSessions or OfferCache
 * and cancel the matching notification by an id derived from the request or offer id.
 */
package at.solmerel.transferly;

import app.transfer.BackgroundReceiveRunnable;
import app.transfer.BluetoothRelayOffer;
import app.transfer.OfferCache;
import app.transfer.TransferJob;
import app.transfer.TransferSessions;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BackgroundReceiveActionReceiver extends BroadcastReceiver {
    public static final int NO_ACTION = 0;
    // Intent actions and extras of the background-receive notifications (BackgroundReceiveService).
    public static final String ACTION_DECLINE_BACKGROUND_RECEIVE = "at.solmerel.transferly.action.DECLINE_BACKGROUND_RECEIVE";
    public static final String ACTION_STOP_BACKGROUND_RECEIVE = "at.solmerel.transferly.action.STOP_BACKGROUND_RECEIVE";
    public static final String ACTION_DECLINE_BLUETOOTH_OFFER = "at.solmerel.transferly.action.DECLINE_BLUETOOTH_OFFER";
    public static final String EXTRA_REQUEST_ID = "at.solmerel.transferly.extra.REQUEST_ID";
    public static final String EXTRA_BLUETOOTH_OFFER_ID = "at.solmerel.transferly.extra.BLUETOOTH_OFFER_ID";

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        TransferJob job;
        final String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.equals(ACTION_DECLINE_BACKGROUND_RECEIVE)) {
            String stringExtra = intent.getStringExtra(EXTRA_REQUEST_ID);
            // A missing extra becomes "", which the blank check below rejects.
            final String requestId = stringExtra != null ? stringExtra : "";
            // Removing first means an unknown or already handled request does nothing, not even
            // cancel a notification.
            if (StringsKt.isBlank(requestId) || (job = (TransferJob) TransferSessions.sessions.remove(requestId)) == null) {
                return;
            }
            // Clears the current-session pointer only if it still names this request.
            if (Intrinsics.areEqual(TransferSessions.currentSessionId, requestId)) {
                TransferSessions.currentSessionId = null;
            }
            Context applicationContext = context.getApplicationContext();
            o1.k_2 notificationHelper = new o1.k_2(applicationContext);
            NotificationManager notificationManager = notificationHelper.b;
            notificationManager.cancel(null, TransferSessions.notificationIdFor(requestId));
            // Completes the removed job with false after its notification is cancelled.
            job.complete(false);
            return;
        }
        if (action.equals(ACTION_STOP_BACKGROUND_RECEIVE)) {
            // Mode 0 is MODE_PRIVATE; the flag is written before the service is stopped, and apply
            // saves it asynchronously.
            final SharedPreferences sharedPreferences = context.getSharedPreferences("nearby_settings", 0);
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("background_receive", false);
            edit.apply();
            TransferSessions.stopBackgroundReceive(context);
            return;
        }
        if (action.equals(ACTION_DECLINE_BLUETOOTH_OFFER)) {
            String stringExtra2 = intent.getStringExtra(EXTRA_BLUETOOTH_OFFER_ID);
            final String offerId = stringExtra2 != null ? stringExtra2 : "";
            // The offer id may be "" here; nothing happens unless the cache holds an offer for it.
            BluetoothRelayOffer offer = OfferCache.instance.getOffer(offerId);
            if (offer == null) {
                return;
            }
            o1.k_2 notificationHelper2 = new o1.k_2(context);
            NotificationManager notificationManager2 = notificationHelper2.b;
            // The "bt:" prefix makes this notification id come from a different key than the plain
            // request ids used above.
            notificationManager2.cancel(null, TransferSessions.notificationIdFor("bt:".concat(offerId)));
            // The runnable runs on a new thread rather than inside onReceive, which runs on the
            // main thread.
            new Thread(new BackgroundReceiveRunnable(offer, 0)).start();
        }
    }
}
