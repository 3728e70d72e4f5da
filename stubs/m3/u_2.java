// Stand-in for kotlin.collections.EmptySet (R8 name m3.u, INSTANCE renamed d).
package m3;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class u_2 {
    public static final Set<Object> d = SetsKt.emptySet();

    private u_2() {
    }
}
