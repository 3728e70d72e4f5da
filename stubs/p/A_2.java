// Stand-in for the Compose focusable node's observed-reads block (StateChangeHandler default kind) (R8 name p.A_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package p;

public final class A_2 implements y3.a_2 {
    public A_2(int kind, Object ref, Object node) {
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
