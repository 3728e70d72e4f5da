package app.transfer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Queues M0.k_2(3) on TransferManager.ioExecutor only when repository.g() returns 1. It returns
 * right after queuing and does not wait for the task to run.
 */
public final class StoreRefreshAction extends r3.i_2 implements Function2<Object, Object, Object> {
    public final V.h0_2 repository;

    public StoreRefreshAction(V.h0_2 repository, p3.c_2 continuation) {
        super(2, continuation);
        TransferManager transferManager = TransferManager.INSTANCE;
        this.repository = repository;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it. The body never suspends,
        // so the result is always Unit.
        StoreRefreshAction action = (StoreRefreshAction) m((J3.v_2) obj, (p3.c_2) obj2);
        Unit unit = Unit.INSTANCE;
        action.o(unit);
        return unit;
    }

    @Override
    public final p3.c_2 m(Object obj, p3.c_2 continuation) {
        TransferManager transferManager = TransferManager.INSTANCE;
        return new StoreRefreshAction(this.repository, continuation);
    }

    @Override
    public final Object o(Object obj) {
        ResultKt.throwOnFailure(obj);
        V.k0_2 local = TransferScreensKt.durationMedium;
        if (this.repository.g() == 1) {
            TransferManager transferManager = TransferManager.INSTANCE;
            TransferManager.ioExecutor.execute(new M0.k_2(3));
        }
        return Unit.INSTANCE;
    }
}
