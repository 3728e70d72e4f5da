/*
 * Keeps process-wide transfer session state in static fields. These are a concurrent map from
 * transfer id to TransferJob, the id of the current session, and listener references read from any
 * thread through volatile fields. notifyNextSession picks a session and posts it to activeListener
 * on the main looper. cancelSession and finishSession remove a job, clear the current id when it
 * matches, cancel the job's notification and complete it. The background receive service is
 * started or stopped through the last two methods, and starting is gated on the nearby_settings
 * preference.
 */
package app.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ui.CoroutineBody;
import app.ui2.MultiFunctionRef;
import at.solmerel.transferly.BackgroundReceiveService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class TransferSessions {
    public static volatile boolean active;
    public static volatile CoroutineBody discoveryCallback;
    public static volatile ValueSupplier serviceState;
    public static volatile PeerActionLambda activeListener = null;
    public static volatile PeerActionLambda backgroundListener = null;
    public static volatile PeerActionLambda foregroundListener = null;
    public static volatile String currentSessionId = null;
    public static volatile MultiFunctionRef advertisingCallback = null;
    /**
     * Keyed by transferId; cancelSession and finishSession both remove entries by that key.
     */
    public static final ConcurrentHashMap sessions = new ConcurrentHashMap();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void notifyNextSession() {
        if (active) {
            // The volatile fields are read once into locals, so the checks and the posted callback
            // use the same values even if another thread changes them.
            PeerActionLambda listener = activeListener;
            if (listener != null) {
                String sessionId = currentSessionId;
                TransferJob job;
                // Fall back to any pending session when the current one is gone
                if (sessionId == null || (job = (TransferJob) sessions.get(sessionId)) == null) {
                    Collection values = sessions.values();
                    Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                    job = (TransferJob) CollectionsKt.firstOrNull((Iterable) values);
                    if (job == null) {
                        return;
                    }
                }
                // The chosen id becomes current, so the next call picks the same job until it is
                // removed. When the current id is gone, the pick is whichever job
                // ConcurrentHashMap iteration yields first, and that order is not defined.
                currentSessionId = job.transferId;
                mainHandler.post(new CallbackRunnable(listener, job, 0));
            }
        }
    }

    public static void cancelAllSessions(Context context) {
        Collection values = sessions.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        ArrayList<TransferJob> arrayList = new ArrayList<>();
        // Only jobs with done set are cancelled; running ones stay in the map. The matching jobs
        // are copied to a list first and cancelled afterwards.
        for (Object obj : (Iterable) values) {
            if (((TransferJob) obj).done) {
                arrayList.add((TransferJob) obj);
            }
        }
        for (TransferJob transferjob : arrayList) {
            cancelSession(context, transferjob.transferId);
        }
    }

    public static void cancelSession(Context context, String transferId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // remove returns null for an unknown or already removed id, so a second cancel of the same
        // id does nothing.
        TransferJob job = (TransferJob) sessions.remove(transferId);
        if (job == null) {
            return;
        }
        if (Intrinsics.areEqual(currentSessionId, transferId)) {
            currentSessionId = null;
        }
        // The job is completed with false before its notification is cancelled.
        job.complete(false);
        Context applicationContext = context.getApplicationContext();
        o1.k_2 manager = new o1.k_2(applicationContext);
        int notificationId = notificationIdFor(transferId);
        manager.b.cancel(null, notificationId);
    }

    public static int notificationIdFor(String requestId) {
        // Masking clears the sign bit instead of taking an absolute value. A hash of -1 becomes
        // 2147483647, giving 3647 + 2000 = 5647, and Integer.MIN_VALUE becomes 0, giving 2000.
        // Distinct ids can map to the same number.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        // Non-negative id in the range 2000..21999
        return ((requestId.hashCode() & 0x7fffffff) % 20000) + 2000;
    }

    public static void finishSession(Context context, TransferJob session, boolean success) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike cancelSession, the job is completed even if it was not in the map, and the
        // notification is cancelled before completion.
        sessions.remove(session.transferId);
        if (Intrinsics.areEqual(currentSessionId, session.transferId)) {
            currentSessionId = null;
        }
        Context applicationContext = context.getApplicationContext();
        o1.k_2 manager = new o1.k_2(applicationContext);
        int notificationId = notificationIdFor(session.transferId);
        manager.b.cancel(null, notificationId);
        // Equivalent to session.complete(success).
        if (success) {
            session.complete(true);
            return;
        }
        session.complete(false);
    }

    public static void startBackgroundReceive(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Does nothing while background_receive is false or unset.
        if (context.getSharedPreferences("nearby_settings", 0).getBoolean("background_receive", false)) {
            Intent setAction = new Intent(context.getApplicationContext(), BackgroundReceiveService.class).setAction("at.solmerel.transferly.action.START_BACKGROUND_RECEIVE");
            Intrinsics.checkNotNullExpressionValue(setAction, "setAction(...)");
            // Android requires a service started this way to call startForeground shortly
            // afterwards. The intent carries the START_BACKGROUND_RECEIVE action.
            context.getApplicationContext().startForegroundService(setAction);
        }
    }

    public static void stopBackgroundReceive(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        // Stops the service regardless of the preference.
        applicationContext.stopService(new Intent(applicationContext, BackgroundReceiveService.class));
    }
}
