// Stand-in for androidx.collection's empty-array holder (R8 name k.M_2): a is the empty array.
package k;

public final class M_2 {
    public static final Object[] a = new Object[0];

    private M_2() {
    }
}
