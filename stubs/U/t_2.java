// Stand-in for Material3's RadioButtonTokens (R8 name U.t_2): the colour-scheme tokens a radio
// button uses (a disabled selected = on-surface, b disabled unselected = on-surface, d selected =
// primary, f unselected = on-surface-variant).
package U;

public final class t_2 {
    public static final g_2 a = new g_2(0xFF18201BL);
    public static final g_2 b = new g_2(0xFF18201BL);
    public static final g_2 d = new g_2(0xFF267A4DL);
    public static final g_2 f = new g_2(0xFF68736DL);

    private t_2() {
    }
}
