// Stand-in for Icons.AutoMirrored.Filled.KeyboardArrowRight, the settings rows' chevron and an option row's mark (OfferActionLambda kind 1) (R8 name B2.G3_2): a() builds the icon once and keeps it.
// Nothing is drawn, so it has no path.
package B2;

public final class G3_2 {
    private static y0.f icon;

    private G3_2() {
    }

    public static synchronized y0.f a() {
        if (icon == null) {
            icon = new y0.e_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return icon;
    }
}
