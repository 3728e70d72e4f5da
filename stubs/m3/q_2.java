// Stand-in for kotlin.collections.CollectionsKt (R8 name m3.q): addAll, called here with the
// elements first and the collection they go into second.
package m3;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean o(Iterable elements, Collection into) {
        return CollectionsKt.addAll(into, elements);
    }
}
