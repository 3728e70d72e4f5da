// Stand-in for a Compose composing holder (CoroutineBody kind 0) (R8 name C.u1_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package C;

public class u1_2 {
    public Object a;
}
