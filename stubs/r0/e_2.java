// Stand-in for Compose Size (packed long; MultiTask kind 24) (R8 name r0.e_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package r0;

public final class e_2 {
    public final long a;

    public e_2(long a) {
        this.a = a;
    }

    /** isEmpty-like check of a packed size. */
    public static boolean c(long packed) {
        return false;
    }
}
