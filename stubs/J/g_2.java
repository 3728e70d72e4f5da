// Stand-in for a Compose composition-local key holder (CoroutineBody kind 1) (R8 name J.g_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package J;

public final class g_2 {
    public static final Object a = new Object();

    private g_2() {
    }
}
