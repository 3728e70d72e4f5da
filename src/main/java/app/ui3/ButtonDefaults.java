/*
 * Holds padding and size constants for buttons and builds their color sets. Each of the two
 * resolve methods keeps a single S.m_2 on a field of the theme it is given and builds it only when
 * that field is still null. The per-call methods look up the theme through the composer, then call
 * a on the cached set with the caller's colors.
 */
package app.ui3;

public abstract class ButtonDefaults {
    public static final float ButtonHeight = 58;
    public static final float IconSize;
    public static final v.f0_2 FilledButtonPadding;
    public static final v.f0_2 OutlinedButtonPadding;

    static {
        float f = U.a_2.a;
        float f2 = U.a_2.b;
        float f3 = 16;
        float f4 = U.b_2.a;
        float f5 = 8;
        // Filled padding takes its horizontal values from U.a_2 and uses 8 for the vertical sides.
        FilledButtonPadding = new v.f0_2(f, f5, f2, f5);
        v.b_2.d(f3, f5, f2, f5);
        float f6 = 12;
        // Outlined padding is symmetric: 12 on both horizontal sides and 8 on both vertical sides.
        OutlinedButtonPadding = new v.f0_2(f6, f5, f6, f5);
        v.b_2.d(f6, f5, f3, f5);
        IconSize = U.b_2.a;
    }

    public static S.m_2 buttonColors(long j, long j2, V.H_2 composer, int i) {
        // When bit 2 of i is set, the caller's j2 is discarded and s0.s_2.g is used in its place.
        if ((i & 2) != 0) {
            j2 = s0.s_2.g;
        }
        S.G_2 theme = (S.G_2) composer.j(S.H_2.a);
        long j3 = s0.s_2.g;
        return resolveButtonColors(theme).a(j, j2, j3, j3);
    }

    // Builds the colors once and caches them on the theme
    public static S.m_2 resolveButtonColors(S.G_2 theme) {
        S.m_2 colors = theme.W;
        // The cache is per theme object, so a different theme instance builds and stores its own
        // set.
        if (colors == null) {
            long d = S.H_2.d(theme, U.k_2.a);
            long d2 = S.H_2.d(theme, U.k_2.j);
            long b = s0.s_2.b(U.k_2.e, S.H_2.d(theme, U.k_2.c));
            long b2 = s0.s_2.b(U.k_2.g, S.H_2.d(theme, U.k_2.f));
            colors = new S.m_2(d, d2, b, b2);
            theme.W = colors;
        }
        return colors;
    }

    public static S.m_2 resolveOutlineColors(S.G_2 theme) {
        S.m_2 colors = theme.X;
        if (colors == null) {
            long j = s0.s_2.f;
            long d = S.H_2.d(theme, U.r_2.c);
            long b = s0.s_2.b(U.r_2.b, S.H_2.d(theme, U.r_2.a));
            colors = new S.m_2(j, d, j, b);
            theme.X = colors;
        }
        return colors;
    }

    /**
     * The caller's color goes into the second slot of a; the other three slots all receive
     * s0.s_2.g.
     */
    public static S.m_2 outlineColorsFor(long j, V.H_2 composer) {
        S.G_2 theme = (S.G_2) composer.j(S.H_2.a);
        long j2 = s0.s_2.g;
        return resolveOutlineColors(theme).a(j2, j, j2, j2);
    }
}
