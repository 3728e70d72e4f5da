/*
 * Writes a stored index into a V.h0_2 repository through TransferScreensKt.setIntValue, as a
 * suspend lambda taking a scope and a continuation. invoke builds a fresh copy through create and
 * runs its body at once with Unit. The body has no suspension point, so the whole write happens
 * inside that call.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final V.h0_2 repository;

    public StateSyncCoroutine(int index, V.h0_2 repository, Continuation continuation) {
        super(2, continuation);
        this.index = index;
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The stored index is first passed through RangesKt.coerceIn with bounds 0 and 2.
        int clamped = RangesKt.coerceIn(this.index, 0, 2);
        // So 5 is written as 2, -1 as 0, and 0 to 2 pass unchanged.
        TransferScreensKt.setIntValue(this.repository, clamped);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateSyncCoroutine(this.index, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateSyncCoroutine coroutine = (StateSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
