// Stand-in for a scatter set of snapshot observers (MultiTask kind 27): b elements, a metadata (R8 name j0.q_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package j0;

public class q_2 {
    public Object[] b = new Object[0];
    public long[] a = new long[0];

    public void b() {
    }
}
