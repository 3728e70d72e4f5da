// Stand-in for a Compose size callback (MultiTask kind 24) (R8 name g1.a_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package g1;

public class a_2 {
    public Object b(long size) {
        return null;
    }
}
