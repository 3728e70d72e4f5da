// Stand-in for kotlin.collections.CollectionsKt (R8 name m3.l), the members the code calls. In
// joinToString (y) the last int is the defaults mask: bit n set means the n-th parameter after the
// receiver (separator, prefix, postfix, limit, truncated, transform) takes its default; R8 dropped
// limit and truncated, which always take theirs.
package m3;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class l_2 {
    private l_2() {
    }

    /** joinToString(separator, prefix, postfix, transform = transform). */
    public static String y(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : (Function1) transform);
    }
}
