// Stand-in for a Compose value made from c.v_2 (MultiTask kind 23) (R8 name c.t_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package c;

public class t_2 {
    public final v_2 a;

    public t_2(v_2 a) {
        this.a = a;
    }
}
