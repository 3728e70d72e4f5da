// Stand-in for Compose's ColumnKt (R8 name v.p_2): a is columnMeasurePolicy(verticalArrangement,
// horizontalAlignment, composer, changed); nothing is measured here.
package v;

public final class p_2 {
    private p_2() {
    }

    public static r_2 a(c_2 arrangement, l0.e_2 alignment, V.H_2 composer, int changed) {
        return new r_2();
    }
}
