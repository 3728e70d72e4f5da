// Stand-in for a Compose semantics action key (StateChangeHandler default kind) (R8 name p.b_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package p;

public class b_2 {
}
