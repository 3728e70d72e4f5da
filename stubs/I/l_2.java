// Stand-in for a Compose modifier node (MultiTask kind 7) (R8 name I.l_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package I;

public class l_2 extends l0.n_2 {
}
