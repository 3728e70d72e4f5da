// Stand-in for a saveable value entry (MultiTask kind 25) (R8 name i0.b_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package i0;

public class b_2 {
    public a_2 d;
    public Object g;
}
