/*
 * Holds two callbacks on a BackgroundReceiveService, and kind picks which one runs. Kind 0 takes a
 * NearbyPeer and pushes the service's idle deadline out. Any other kind takes a String, resets the
 * progress fields, posts tasks to the main handler and rebuilds the service's notification.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import at.solmerel.transferly.BackgroundReceiveService;


import jobs.DismissTask;
import app.tasks.TaskRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReceiveServiceCallback implements Function1<Object, Object> {
    public final int kind;
    public final BackgroundReceiveService service;

    public ReceiveServiceCallback(BackgroundReceiveService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                BackgroundReceiveService backgroundReceiveService = this.service;
                NearbyPeer nearbyPeer = (NearbyPeer) obj;
                Intrinsics.checkNotNullParameter(nearbyPeer, "it");
                // Dividing nanoTime by 1000000 gives milliseconds, so the deadline becomes now
                // plus 120000 ms, two minutes; a reading of 5000 ms sets 125000. Each peer
                // received moves the deadline again.
                backgroundReceiveService.idleDeadlineNanos = (System.nanoTime() / 1000000L) + 120000L;
                break;
            }
            default: {
                BackgroundReceiveService backgroundReceiveService1 = this.service;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Both fields are written under notificationLock, so code holding the same lock
                // sees them reset together, never one without the other.
                synchronized (backgroundReceiveService1.notificationLock) {
                    backgroundReceiveService1.progressThrottle.hasAccepted = false;
                    backgroundReceiveService1.lastProgressKey = null;
                }
                // The TaskRunnable is posted only while the screen is on. DismissTask is always
                // posted, and both run on the same handler in posting order.
                if (TransferSessions.active) {
                    TransferSessions.mainHandler.post(new TaskRunnable(6, null));
                }
                TransferSessions.mainHandler.post(new DismissTask(1));
                backgroundReceiveService1.postNotification(BackgroundReceiveService.NOTIFICATION_ID, backgroundReceiveService1.buildNotification());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
