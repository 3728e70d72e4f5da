// Stand-in for a Compose node helper (MultiTask kind 7) (R8 name I.i_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package I;

public final class i_2 {
    private i_2() {
    }

    public static Object b(l0.n_2 node) {
        return null;
    }
}
