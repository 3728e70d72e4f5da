// Stand-in for a Compose mutable interaction source (StateChangeHandler default kind) (R8 name t.k_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package t;

public class k_2 {
}
