// Stand-in for Compose TextRange helpers (CoroutineBody kind 0) (R8 name W0.N_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package W0;

public final class N_2 {
    private N_2() {
    }

    public static boolean b(long a, long b) {
        return a == b;
    }

    // NAV: the boxed range (ContentLambda kind 0 keys an effect on it), and c = collapsed (start ==
    // end; start in the high 32 bits, end in the low 32).
    public N_2(long packed) {
    }

    public static boolean c(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
