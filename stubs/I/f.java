// Stand-in for a Compose press interaction (CoroutineBody kind 1) (R8 name I.f), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package I;

public class f {
    public f(h_2 node, long offset) {
    }
}
