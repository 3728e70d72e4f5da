package app.transfer;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Suspending step that returns checkFileAccess for one record, using the captured context.
 */
public final class LoadIdentitySuspend extends r3.i_2 implements Function2<Object, Object, Object> {
    public final Context context;
    public final TransferRecord record;

    public LoadIdentitySuspend(TransferRecord transferRecord, Context context, p3.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.record = transferRecord;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((LoadIdentitySuspend) m((J3.v_2) obj, (p3.c_2) obj2)).o(Unit.INSTANCE);
    }

    /**
     * Each call returns a fresh copy bound to the given continuation. The first argument is
     * ignored.
     */
    @Override
    public final p3.c_2 m(Object obj, p3.c_2 continuation) {
        Context context = this.context;
        return new LoadIdentitySuspend(this.record, context, continuation);
    }

    @Override
    public final Object o(Object obj) {
        ResultKt.throwOnFailure(obj);
        return TransferScreensKt.checkFileAccess(this.context, this.record);
    }
}
