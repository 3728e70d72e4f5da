// Stand-in for a Compose foundation value made from r.Q0_2 and an offset (MultiTask kind 2) (R8 name C.Q0_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package C;

public class Q0_2 {
    public final r.Q0_2 a;
    public final float b;

    public Q0_2(r.Q0_2 a, float b) {
        this.a = a;
        this.b = b;
    }
}
