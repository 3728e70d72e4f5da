package app.transfer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine body that passes enabled to callback once, with no suspension point.
 */
public final class SetValueSuspend extends r3.i_2 implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean enabled;

    public SetValueSuspend(Function1 callback, boolean enabled, p3.c_2 completion) {
        super(2, completion);
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object d(Object o, Object o2) {
        J3.v_2 scope = (J3.v_2) o;
        p3.c_2 continuation = (p3.c_2) o2;
        // Each invoke builds a fresh copy through create, so separate runs share no state.
        SetValueSuspend lambda = (SetValueSuspend) m(scope, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.o(unit);
        return unit;
    }

    @Override
    public final p3.c_2 m(Object o, p3.c_2 completion) {
        return new SetValueSuspend(this.callback, this.enabled, completion);
    }

    @Override
    public final Object o(Object o) {
        // A failed resume result is rethrown before the callback runs.
        ResultKt.throwOnFailure(o);
        Boolean value = Boolean.valueOf(this.enabled);
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
