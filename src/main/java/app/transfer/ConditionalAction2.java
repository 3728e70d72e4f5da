package app.transfer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Index 3 runs $action; every other index is boxed and passed to $listener.
 */
public final class ConditionalAction2 implements Function0 {
    public final int $index;
    public final Function0 $action;
    public final Function1 $listener;

    public ConditionalAction2(int i, Function0 function0, Function1 function1) {
        this.$index = i;
        this.$action = function0;
        this.$listener = function1;
    }

    @Override
    public final Object invoke() {
        if (this.$index != 3) {
            Integer num = this.$index;
            this.$listener.invoke(num);
        } else {
            this.$action.invoke();
        }
        return Unit.INSTANCE;
    }
}
