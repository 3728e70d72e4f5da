// Stand-in for the Compose focusable node's constants (StateChangeHandler default kind) (R8 name p.e0_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package p;

public final class e0_2 {
    public static final b_2 r = new b_2();

    private e0_2() {
    }
}
