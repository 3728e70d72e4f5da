/*
 * Function1 that switches on mode. Mode 0 wraps a DismissValue and the action in a
 * SwipeToDismissState. Mode 1 runs the action and merges its result into the shared j0.m_2 state.
 * Mode 2 passes a Long through to the action. Any other mode applies the action to the r field of
 * a p.g0_2 node.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;

public final class ModeSwitchFunction implements Function1<Object, Object> {
    public final int mode;
    public final Function1 action;

    public ModeSwitchFunction(Function1 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 function1 = this.action;
        switch (mode) {
            case 0:
                // In this mode the action is not invoked; it is stored as the new state's
                // confirmChange function.
                return new SwipeToDismissState((DismissValue) obj, function1);
            case 1:
                j0.f result = (j0.f) function1.invoke((j0.k_2) obj);
                // Merge the result into the shared global state under its lock
                synchronized (j0.m_2.c) {
                    j0.m_2.d = j0.m_2.d.g(result.g());
                }
                return result;
            case 2:
                Long value = (Long) obj;
                // The unboxing throws NullPointerException on a null input before the action can
                // run.
                value.longValue();
                return function1.invoke(value);
            default:
                L0.G0_2 node = (L0.G0_2) obj;
                // Any other node type fails with IllegalStateException instead of reaching the
                // action.
                if (!(node instanceof p.g0_2)) {
                    throw new IllegalStateException("Node is not a GestureNode instance");
                }
                Object invoke = function1.invoke(((p.g0_2) node).r);
                return invoke;
        }
    }
}
