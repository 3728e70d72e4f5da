// Stand-in for Compose's RowKt (R8 name v.j0_2): a is rowMeasurePolicy(horizontalArrangement,
// verticalAlignment, composer, changed); nothing is measured here.
package v;

public final class j0_2 {
    private j0_2() {
    }

    public static k0_2 a(o_2 arrangement, l0.f alignment, V.H_2 composer, int changed) {
        return new k0_2();
    }
}
