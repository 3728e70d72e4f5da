// Stand-in for the Material icon of the permissions page's Wi-Fi row (Icons.Filled.Wifi; the
// first commit names its getter common.IconLookup): get() builds the icon once and keeps it.
// Nothing is drawn, so it has no path.
package common;

public final class IconLookup {
    private static y0.f icon;

    private IconLookup() {
    }

    public static synchronized y0.f get() {
        if (icon == null) {
            icon = new y0.e_2("Filled.Wifi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return icon;
    }
}
