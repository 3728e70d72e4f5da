// Stand-in for Material3's CircularProgressIndicator (R8 name S.R0_2): a(modifier, color,
// strokeWidth, trackColor, strokeCap, gapSize); nothing is drawn.
package S;

public final class R0_2 {
    private R0_2() {
    }

    public static void a(l0.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            V.H_2 composer, int changed, int defaults) {
    }
}
