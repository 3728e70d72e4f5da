// Stand-in for kotlin.text.StringsKt (R8 name H3.g), the members the code calls. Where R8 kept a
// "$default" form, the last int is the defaults mask: bit n set means the n-th parameter after the
// receiver takes its default.
package H3;

import java.util.List;
import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    /** requireNonNegativeLimit(limit). */
    public static void B(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** split(delimiter, ignoreCase = false, limit). */
    public static List<String> C(CharSequence text, String delimiter, int limit) {
        return StringsKt.split(text, new String[] {delimiter}, false, limit);
    }

    /** split(vararg delimiters, ignoreCase = false, limit); mask 4 gives limit its default 0. */
    public static List<String> D(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** substringBefore(delimiter): the whole string when the delimiter is missing. */
    public static String H(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** indexOf(char, startIndex, ignoreCase = false); mask 2 gives startIndex its default 0. */
    public static int t(CharSequence text, char ch, int startIndex, int mask) {
        return StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** removePrefix("file-path:"), R8 having folded the only prefix its callers pass. */
    public static String z(String text) {
        return StringsKt.removePrefix(text, "file-path:");
    }
}
