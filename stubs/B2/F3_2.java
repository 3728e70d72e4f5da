// Stand-in for Icons.Filled.VerifiedUser (R8 name B2.F3_2), the trusted mark and a selected option row's mark (OfferActionLambda kind 1): a() builds the icon once and keeps it.
// Nothing is drawn, so it has no path.
package B2;

public final class F3_2 {
    private static y0.f icon;

    private F3_2() {
    }

    public static synchronized y0.f a() {
        if (icon == null) {
            icon = new y0.e_2("Filled.VerifiedUser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).b();
        }
        return icon;
    }
}
