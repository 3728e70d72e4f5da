// Stand-in for Material3's Icon (IconKt, R8 name S.a0_2): b is Icon(imageVector,
// contentDescription, modifier, tint, composer, changed, default). Nothing is drawn.
package S;

public final class a0_2 {
    private a0_2() {
    }

    public static void b(y0.f icon, String contentDescription, l0.o_2 modifier, long tint, V.H_2 composer, int changed,
            int defaults) {
    }

    // a is Icon(painter, contentDescription, modifier, tint, composer, changed, default).
    public static void a(x0.b_2 painter, String contentDescription, l0.o_2 modifier, long tint, V.H_2 composer,
            int changed, int defaults) {
    }
}
