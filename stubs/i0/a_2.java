// Stand-in for an autofill/save receiver (MultiTask kind 25) (R8 name i0.a_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package i0;

public class a_2 {
    public Object b(Object owner, Object value) {
        return null;
    }
}
