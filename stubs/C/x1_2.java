// Stand-in for a Compose key command (CoroutineBody kind 0) (R8 name C.x1_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package C;

public class x1_2 {
    public boolean d;
}
