// Stand-in for kotlin.ranges.RangesKt (R8 name B2.y): coerceIn (c).
package B2;

import kotlin.ranges.RangesKt;

public final class y_2 {
    private y_2() {
    }

    public static int c(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static double c(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
