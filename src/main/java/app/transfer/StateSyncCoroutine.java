package app.transfer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

public final class StateSyncCoroutine extends r3.i_2 implements Function2<Object, Object, Object> {
    public final int index;
    public final V.h0_2 repository;

    public StateSyncCoroutine(int index, V.h0_2 repository, p3.c_2 continuation) {
        super(2, continuation);
        this.index = index;
        this.repository = repository;
    }

    @Override
    public final Object o(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The stored index is first passed through RangesKt.coerceIn with bounds 0 and 2.
        int clamped = RangesKt.coerceIn(this.index, 0, 2);
        TransferScreensKt.setIntValue(this.repository, clamped);
        return Unit.INSTANCE;
    }

    @Override
    public final p3.c_2 m(Object obj, p3.c_2 continuation) {
        return new StateSyncCoroutine(this.index, this.repository, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once.
        StateSyncCoroutine coroutine = (StateSyncCoroutine) m((J3.v_2) obj, (p3.c_2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }
}
