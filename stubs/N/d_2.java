// Stand-in for the library composable that DirectReceiveContent kind 2 provides its local to (R8 name
// N.d_2(id, pending, modifier, state)): nothing is drawn.
package N;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class d_2 implements Function2<Object, Object, Object> {
    public d_2(long id, boolean pending, l0.o_2 modifier, n_2 state) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
