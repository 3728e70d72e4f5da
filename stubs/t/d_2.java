// Stand-in for a Compose focus interaction (StateChangeHandler default kind) (R8 name t.d_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package t;

public class d_2 {
}
