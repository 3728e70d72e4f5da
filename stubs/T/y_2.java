// Stand-in for Compose animation constants (MultiTask kind 13) (R8 name T.y_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package T;

public final class y_2 {
    public static final Object d = null;
    public static final Object e = null;

    private y_2() {
    }
}
