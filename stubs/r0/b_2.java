// Stand-in for Compose Offset wrapper (CoroutineBody kind 1) (R8 name r0.b_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package r0;

public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }
}
