// Stand-in for Compose's TextUnitKt (R8 name B2.w5): b(value) is value.sp, a packed TextUnit
// (type Sp in the high bits, the float value in the low 32 bits).
package B2;

public final class w5 {
    private w5() {
    }

    public static long b(int value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
