// Stand-in for a mutable vector (MultiTask kind 27): d items, f size (R8 name j0.p_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package j0;

public class p_2 {
    public Object[] d = new Object[0];
    public int f;
}
