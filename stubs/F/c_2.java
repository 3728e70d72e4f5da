// Stand-in for a Compose constant holder (MultiTask kind 7) (R8 name F.c_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package F;

public final class c_2 {
    public static final Object b = new Object();

    private c_2() {
    }
}
