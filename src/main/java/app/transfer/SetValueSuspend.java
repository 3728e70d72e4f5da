/*
 * Wraps a one-argument callback as a coroutine body that passes a fixed Boolean to it once. invoke
 * makes a fresh copy through create and runs it immediately. invokeSuspend rethrows a failed
 * result via throwOnFailure; otherwise it calls callback with the boxed enabled value and returns
 * Unit without suspending.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetValueSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean enabled;

    public SetValueSuspend(Function1 callback, boolean enabled, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineScope scope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o2;
        SetValueSuspend lambda = (SetValueSuspend) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        // The copy keeps the same callback and enabled, so every run passes the same value to the
        // same callback.
        return new SetValueSuspend(this.callback, this.enabled, completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        Boolean value = Boolean.valueOf(this.enabled);
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
