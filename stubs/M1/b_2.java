// Stand-in for a lifecycle observer (MultiTask kind 11) (R8 name M1.b_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package M1;

public class b_2 {
    public final int a;
    public final e_2 b;

    public b_2(int a, e_2 b) {
        this.a = a;
        this.b = b;
    }
}
