// Stand-in for kotlin.math.MathKt (R8 name B3.a): roundToInt(float) (b).
package B3;

import kotlin.math.MathKt;

public final class a_2 {
    private a_2() {
    }

    public static int b(float value) {
        return MathKt.roundToInt(value);
    }
}
