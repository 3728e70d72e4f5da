/*
 * A coroutine body that runs TransferScreensKt.checkFileAccess for one transfer record with the
 * captured Context and returns its result. invoke builds a fresh copy through create for the given
 * continuation and starts it at once. invokeSuspend rethrows any failure it is resumed with before
 * running the check.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadIdentitySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final TransferRecord record;

    public LoadIdentitySuspend(TransferRecord transferRecord, Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.record = transferRecord;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadIdentitySuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        return new LoadIdentitySuspend(this.record, context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // There is no suspension point, so the check's result is returned directly from the first
        // and only step.
        return TransferScreensKt.checkFileAccess(this.context, this.record);
    }
}
