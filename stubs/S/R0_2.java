// Stand-in for Material3's LinearProgressIndicator (R8 name S.R0_2): b(progress, modifier, color,
// trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed) reads the progress, as the
// drawing would; nothing is drawn.
package S;

import kotlin.jvm.functions.Function0;

public final class R0_2 {
    private R0_2() {
    }

    public static void b(Function0 progress, l0.o_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, V.H_2 composer, int changed) {
        progress.invoke();
    }

    public static void a(l0.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            V.H_2 composer, int changed, int defaults) {
    }
}
