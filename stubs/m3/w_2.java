// Stand-in for kotlin.collections.SetsKt (R8 name m3.w): setOf(vararg elements).
package m3;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class w_2 {
    private w_2() {
    }

    public static <T> Set<T> b(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
