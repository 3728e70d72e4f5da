// Stand-in for Material3's ButtonDefaults (R8 name S.n_2): a ContentPadding (24dp across, 8dp down), d
// outlinedButtonColors(contentColor, composer). Nothing is drawn.
package S;

public final class n_2 {
    public static final v.f0_2 a = new v.f0_2(24f, 8f, 24f, 8f);

    private n_2() {
    }

    public static m_2 d(long contentColor, V.H_2 composer) {
        return new m_2(contentColor);
    }

    // RELAY-TAB: a buttonColors(containerColor, contentColor, composer, changed).
    public static m_2 a(long containerColor, long contentColor, V.H_2 composer, int changed) {
        return new m_2(contentColor);
    }
}
