// Stand-in for a Compose layout node owner (StateChangeHandler default kind) (R8 name L0.j0_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package L0;

public class j0_2 {
    public l0.n_2 T0() {
        return new l0.n_2();
    }
}
