// Stand-in for Material3's CheckboxTokens (R8 name U.c_2): the colour-scheme tokens a checkbox uses
// (a selected container = primary, b disabled = on-surface, c selected icon = on-primary,
// e unselected disabled outline = on-surface, f unselected outline = on-surface-variant).
package U;

public final class c_2 {
    public static final g_2 a = new g_2(0xFF267A4DL);
    public static final g_2 b = new g_2(0xFF18201BL);
    public static final g_2 c = new g_2(0xFFFFFFFFL);
    public static final g_2 e = new g_2(0xFF18201BL);
    public static final g_2 f = new g_2(0xFF68736DL);

    private c_2() {
    }
}
