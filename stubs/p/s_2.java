// Stand-in for a Compose scatter map (CoroutineBody default kind): c values, a metadata (R8 name p.s_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package p;

public class s_2 {
    public Object[] c = new Object[0];
    public long[] a = new long[0];

    public void a() {
    }
}
