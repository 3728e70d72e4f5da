// Stand-in for Icons.Outlined.Info (R8 name B2.E4): a() builds the icon once and keeps it. Nothing
// is drawn, so it has no path.
package B2;

public final class E4 {
    private static y0.f icon;

    private E4() {
    }

    public static synchronized y0.f a() {
        if (icon == null) {
            icon = new y0.e_2("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return icon;
    }
}
