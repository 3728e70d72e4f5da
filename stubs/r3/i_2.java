// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (R8 name r3.i; create renamed m,
// invokeSuspend renamed o). It is a real SuspendLambda. The scope and continuation that the
// coroutine machinery hands in are wrapped as J3.v_2 / p3.c_2, the types the code casts them to.
package r3;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends SuspendLambda implements p3.c_2 {
    public i_2(int arity, p3.c_2 completion) {
        super(arity, completion);
    }

    public abstract p3.c_2 m(Object value, p3.c_2 completion);

    public abstract Object o(Object result);

    /** The lambda's body call with the stand-in scope and continuation (R8's renamed invoke). */
    public abstract Object d(Object scope, Object completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return m(value, continuation(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }

    /** Function2.invoke(receiver, completion), as the coroutine machinery calls it. */
    public final Object invoke(Object receiver, Object completion) {
        Object scope = receiver;
        if (receiver instanceof CoroutineScope && !(receiver instanceof J3.v_2)) {
            scope = (J3.v_2) ((CoroutineScope) receiver)::getCoroutineContext;
        }
        return d(scope, continuation((Continuation) completion));
    }

    private static p3.c_2 continuation(Continuation completion) {
        if (completion == null || completion instanceof p3.c_2) {
            return (p3.c_2) completion;
        }
        return new p3.c_2() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
