// Stand-in for the holder of a Material icon (R8 name B2.q4) that SectionContent's status cards
// show: a() builds it once and keeps it. Nothing is drawn, so it has no path.
package B2;

public final class q4 {
    private static y0.f icon;

    private q4() {
    }

    public static synchronized y0.f a() {
        if (icon == null) {
            icon = new y0.e_2("q4", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return icon;
    }
}
