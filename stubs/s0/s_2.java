// Stand-in for Compose's Color (R8 name s0.s_2), colours packed in a long as Compose packs sRGB
// colours (ARGB in the high 32 bits): b is Color.Black, c is Color.White.
package s0;

public final class s_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;

    private s_2() {
        this.a = 0L;
    }
    // RELAY+DEVICES: f Transparent; b(alpha, color) Color.copy(alpha); a boxed Color keeps its value.
    public static final long f = 0L;
    public final long a;

    public s_2(long value) {
        this.a = value;
    }

    public static long b(float alpha, long color) {
        long argb = (color >>> 32) & 0x00ffffffL | ((long) Math.round(alpha * 255) & 0xff) << 24;
        return argb << 32;
    }

    // g is Color.Unspecified (16: "no colour given", a default is used instead).
    public static final long g = 16L;
}
