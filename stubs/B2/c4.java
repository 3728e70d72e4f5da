// Stand-in for the Material icon of the website rows (R8 name B2.c4): a() builds the icon once and keeps it. Nothing
// is drawn, so it has no path.
package B2;

public final class c4 {
    private static y0.f icon;

    private c4() {
    }

    public static synchronized y0.f a() {
        if (icon == null) {
            icon = new y0.e_2("Filled.Public", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return icon;
    }
}
