// Stand-in for a Compose focus state (StateChangeHandler default kind) (R8 name q0.w_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package q0;

public interface w_2 {
    /** Whether the element has focus. */
    boolean a();
}
