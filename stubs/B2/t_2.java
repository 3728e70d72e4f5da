// Stand-in for kotlin.comparisons.ComparisonsKt (R8 name B2.t): compareValues (a).
package B2;

import kotlin.comparisons.ComparisonsKt;

public final class t_2 {
    private t_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int a(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
