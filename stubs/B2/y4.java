// Stand-in for the Material icon before a total size (ActionRowContent's size row) (R8 name B2.y4): a() builds the icon once and keeps it. Nothing
// is drawn, so it has no path.
package B2;

public final class y4 {
    private static y0.f icon;

    private y4() {
    }

    public static synchronized y0.f a() {
        if (icon == null) {
            icon = new y0.e_2("Outlined.Storage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return icon;
    }
}
