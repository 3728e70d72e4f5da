// Stand-in for Compose's ColumnScope (ColumnScopeInstance, R8 name v.s_2): a is the scope that
// column contents (Card bodies) are composed in.
package v;

public final class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {
    }
}
