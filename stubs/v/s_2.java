// Stand-in for Compose's ColumnScope (R8 name v.s_2), the receiver of a column's content (Card,
// SaltyCard): a is the one scope content is composed in here.
package v;

public class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {
    }
}
