// Stand-in for Compose's RowScopeInstance (R8 name v.m0_2): a is the scope row contents (Button
// labels) are composed in; a(modifier) is Modifier.weight(1f). Nothing is laid out.
package v;

public final class m0_2 implements l0_2 {
    public static final m0_2 a = new m0_2();

    private m0_2() {
    }

    public l0.o_2 a(l0.o_2 modifier) {
        return modifier;
    }
}
