// Stand-in for Material3's ColorSchemeKeyTokens (R8 name U.g_2): a token names a colour of the
// scheme; here it carries that colour (ARGB in the high 32 bits, as s0.s_2 packs colours).
package U;

public final class g_2 {
    public final long a;

    public g_2(long argb) {
        this.a = argb << 32;
    }
}
