// Stand-in for kotlin.text.StringsKt (R8 name H3.n, the StringsJVM and number-conversion parts).
package H3;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** equals(other, ignoreCase = true), R8 having folded the constant flag. */
    public static boolean h(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean l(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull(). */
    public static Integer m(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull(). */
    public static Long n(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
