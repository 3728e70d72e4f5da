// Stand-in for Compose's TextUnit helpers (R8 name B2.w5): b(value) is value.sp, packed as Compose
// packs a TextUnit (the type Sp in the high 32 bits, the float's bits in the low 32).
package B2;

public final class w5 {
    private w5() {
    }

    public static long b(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long b(int value) {
        return b((float) value);
    }
}
