// Stand-in for Compose's Color (R8 name s0.s_2), colours packed in a long as Compose packs sRGB
// colours (ARGB in the high 32 bits): b is Color.Black, c is Color.White.
package s0;

public final class s_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;

    private s_2() {
    }
}
