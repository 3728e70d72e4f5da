// Stand-in for a Compose modifier node base (MultiTask kind 7) (R8 name l0.n_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package l0;

public class n_2 {
    public boolean q;
}
