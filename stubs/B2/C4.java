// Stand-in for Icons.Filled.Wifi (R8 name B2.C4): a() builds the icon once and keeps it.
// Nothing is drawn, so it has no path.
package B2;

public final class C4 {
    private static y0.f icon;

    private C4() {
    }

    public static synchronized y0.f a() {
        if (icon == null) {
            icon = new y0.e_2("Filled.Wifi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return icon;
    }
}
