// Stand-in for a snapshot observer entry (MultiTask kind 27) (R8 name j0.r_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package j0;

public class r_2 {
    public Object a;
    public q_2 g;
}
