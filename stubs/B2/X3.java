// Stand-in for Icons.Filled.ExpandMore (R8 name B2.X3): a() builds the icon once and keeps it.
// Nothing is drawn, so it has no path.
package B2;

public final class X3 {
    private static y0.f icon;

    private X3() {
    }

    public static synchronized y0.f a() {
        if (icon == null) {
            icon = new y0.e_2("Filled.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return icon;
    }
}
