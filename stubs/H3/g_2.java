// Stand-in for kotlin.text.StringsKt (R8 name H3.g): the two members R8 reshaped, substringBefore
// with the string itself as the missing-delimiter value (H) and removePrefix with its one prefix (z).
package H3;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    /** substringBefore(delimiter): the whole string when the delimiter is missing. */
    public static String H(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** removePrefix("file-path:"), R8 having folded the only prefix its callers pass. */
    public static String z(String text) {
        return StringsKt.removePrefix(text, "file-path:");
    }
}
