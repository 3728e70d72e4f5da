// Stand-in for Compose's ColorKt (R8 name s0.y_2): d(argb) is Color(argb), the packed colour
// (argb in the high 32 bits, as s0.s_2 packs its colours).
package s0;

public final class y_2 {
    private y_2() {
    }

    public static long d(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    // q graphicsLayer$default (the FAQ card's turned expand icon): nothing is drawn, the
    // modifier is returned as it is.
    public static l0.o_2 q(l0.o_2 modifier, float alpha, float rotationZ, Object shape, int defaults) {
        return modifier;
    }

    // b is RectangleShape (no corners).
    public static final B.d_2 b = new B.d_2(0);
}
