/*
 * Coroutine body that reacts to a map of active transfers by either stopping the service or
 * refreshing its foreground notification. create builds a fresh instance for the same service and
 * stores the map in transfers, invoke runs that instance's invokeSuspend directly, and the body
 * finishes without suspending.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import android.app.NotificationManager;

import at.solmerel.transferly.TransferService;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotificationUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The map given to create; its values are cast to ActiveTransfer.
     */
    public Object transfers;
    public final TransferService service;

    public NotificationUpdater(TransferService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotificationUpdater updater = (NotificationUpdater) create(obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        // The body completes in one step, so its result is not returned; invoke always yields
        // Unit.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object transfers, Continuation continuation) {
        NotificationUpdater updater = new NotificationUpdater(service, continuation);
        updater.transfers = transfers;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Map transfers = (Map) this.transfers;
        ResultKt.throwOnFailure(obj);
        Iterable iterable = transfers.values();
        ArrayList list = new ArrayList<>();
        for (Object activeTransfer : iterable) {
            // Only transfers flagged needsService count toward keeping the service alive and
            // appear in the notification.
            if (((ActiveTransfer) activeTransfer).needsService) {
                list.add(activeTransfer);
            }
        }
        TransferService service = this.service;
        if (list.isEmpty()) {
            // With no such transfers the service is asked to stop if idle, and nothing is posted.
            service.stopIfIdle();
        } else if (service.isForeground) {
            NotificationManager notificationManager = service.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                // Posting under the service's NOTIFICATION_ID replaces the existing notification
                // instead of adding another.
                notificationManager.notify(at.solmerel.transferly.TransferService.NOTIFICATION_ID, service.buildNotification(list));
            }
        }
        return Unit.INSTANCE;
    }
}
