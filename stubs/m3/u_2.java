// Stand-in for kotlin.collections.EmptySet (R8 name m3.u, INSTANCE renamed d).
package m3;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class u_2 {
    @SuppressWarnings("rawtypes")
    public static final Set d = SetsKt.emptySet();

    private u_2() {
    }
}
