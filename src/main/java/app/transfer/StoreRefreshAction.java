package app.transfer;

import J3.CoroutineScope;
import l3.Unit;
import p3.Continuation;
import r3.SuspendLambda;
import y3.Function2;

/**
 * Queues M0.k_2(3) on TransferManager.ioExecutor only when repository.g() returns 1. It returns
 * right after queuing and does not wait for the task to run.
 */
public final class StoreRefreshAction extends SuspendLambda implements Function2 {
    public final V.h0_2 repository;

    public StoreRefreshAction(V.h0_2 repository, Continuation continuation) {
        super(2, continuation);
        TransferManager transferManager = TransferManager.INSTANCE;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it. The body never suspends,
        // so the result is always Unit.
        StoreRefreshAction action = (StoreRefreshAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferManager transferManager = TransferManager.INSTANCE;
        return new StoreRefreshAction(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Y2.a_2.b(obj);
        V.k0_2 local = TransferScreensKt.durationMedium;
        if (this.repository.g() == 1) {
            TransferManager transferManager = TransferManager.INSTANCE;
            TransferManager.ioExecutor.execute(new M0.k_2(3));
        }
        return Unit.a;
    }
}
