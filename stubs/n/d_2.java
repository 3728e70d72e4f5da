// Stand-in for Compose animation's converters and helpers (R8 name n.d): j is the Float
// VectorConverter; n(Object) is a helper A/MultiTask kind 28 calls, plain here (answers Unit).
package n;

import kotlin.Unit;

public final class d_2 {
    public static final Object j = new Object();

    private d_2() {
    }

    public static Object n(Object value) {
        return Unit.INSTANCE;
    }
}
