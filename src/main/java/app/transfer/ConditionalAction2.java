package app.transfer;

import kotlin.Unit;

/**
 * Index 3 runs $action; every other index is boxed and passed to $listener.
 */
public final class ConditionalAction2 implements y3.a_2 {
    public final int $index;
    public final y3.a_2 $action;
    public final y3.c_2 $listener;

    public ConditionalAction2(int index, y3.a_2 action, y3.c_2 listener) {
        this.$index = index;
        this.$action = action;
        this.$listener = listener;
    }

    @Override
    public final Object a() {
        if (this.$index != 3) {
            Integer num = this.$index;
            this.$listener.g(num);
        } else {
            this.$action.a();
        }
        return Unit.INSTANCE;
    }
}
