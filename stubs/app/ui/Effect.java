// Stand-in for the cursor's LaunchedEffect body (a coroutine lambda over the blink state) under the
// name ContentLambda kind 0 (library cursor code) gives it: only built, effects do not run here.
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class Effect implements Function2<Object, Object, Object> {
    public Effect(L.n_2 state, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
