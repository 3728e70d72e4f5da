/*
 * Dispatches on a fixed index: index 3 runs the action, and any other index is boxed and passed to
 * the listener.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConditionalAction2 implements Function0<Object> {
    public final int $index;
    public final Function0 $action;
    public final Function1 $listener;

    public ConditionalAction2(int index, Function0 action, Function1 listener) {
        this.$index = index;
        this.$action = action;
        this.$listener = listener;
    }

    @Override
    public final Object invoke() {
        // Only 3 goes to $action; values such as 0, 1 or -1 all reach $listener.
        if (this.$index != 3) {
            Integer num = this.$index;
            this.$listener.invoke(num);
        } else {
            this.$action.invoke();
        }
        return Unit.INSTANCE;
    }
}
