// Stand-in for a Compose pinned handle (StateChangeHandler default kind) (R8 name y.A_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package y;

public class A_2 {
    public void a() {
    }

    /** Releases the handle. */
    public void b() {
    }
}
