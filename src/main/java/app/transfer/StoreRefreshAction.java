/*
 * Runs as a Kotlin suspend lambda. When the repository's g() returns 1, it submits a new M0.k_2(3)
 * task to TransferManager.ioExecutor and returns Unit without waiting for that task.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StoreRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final V.h0_2 repository;

    public StoreRefreshAction(V.h0_2 repository, Continuation continuation) {
        // The arity 2 matches the two arguments, the scope and the continuation, that invoke
        // receives.
        super(2, continuation);
        TransferManager transferManager = TransferManager.INSTANCE;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fresh instance from m is the one that runs, through o(Unit), and Unit is returned
        // whatever o returns.
        StoreRefreshAction action = (StoreRefreshAction) m((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.o(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferManager transferManager = TransferManager.INSTANCE;
        // Each call yields a new instance carrying the same repository and the given continuation.
        return new StoreRefreshAction(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the stored exception when the incoming result is a failure, so no task is
        // submitted after a failed resume.
        ResultKt.throwOnFailure(obj);
        V.k0_2 local = TransferScreensKt.durationMedium;
        // For any other return value of g(), nothing is submitted and Unit is returned at once.
        if (this.repository.g() == 1) {
            TransferManager transferManager = TransferManager.INSTANCE;
            TransferManager.ioExecutor.execute(new M0.k_2(3));
        }
        return Unit.INSTANCE;
    }
}
