// Stand-in for a Compose node with its size state (MultiTask kind 24) (R8 name g1.b_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package g1;

public class b_2 {
    public V.a0_2 f;
    public a_2 d;
}
