// Stand-in for the snapshot state observer (MultiTask kind 27) (R8 name j0.s_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package j0;

public class s_2 {
    public final Object g = new Object();
    public boolean c;
    public p_2 f_2 = new p_2();

    /** Whether another pass is needed. */
    public boolean b() {
        return false;
    }
}
