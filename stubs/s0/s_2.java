// Stand-in for Compose's Color (R8 name s0.s_2), colours packed in a long as Compose packs sRGB
// colours (ARGB in the high 32 bits): b is Color.Black, c is Color.White.
package s0;

public final class s_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;

    private s_2() {
    }

    // TRANSFERS: b(alpha, color) is Color.copy(alpha): the alpha byte replaced.
    public static long b(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & ~(0xFFL << 56)) | (a << 56);
    }
}
