// Stand-in for kotlin.text.StringsKt (R8 name H3.n): equals ignoring case (h).
package H3;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** equals(other, ignoreCase = true), R8 having folded the constant flag. */
    public static boolean h(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
