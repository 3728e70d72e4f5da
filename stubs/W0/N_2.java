// Stand-in for Compose TextRange helpers (CoroutineBody kind 0) (R8 name W0.N_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package W0;

public final class N_2 {
    private N_2() {
    }

    public static boolean b(long a, long b) {
        return a == b;
    }
}
