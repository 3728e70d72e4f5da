// Stand-in for a Compose text layout holder (CoroutineBody kind 0) (R8 name C.v1_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package C;

public class v1_2 {
    public Object d() {
        return null;
    }
}
