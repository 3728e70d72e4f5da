// Stand-in for a Compose clickable node (CoroutineBody kind 1) (R8 name I.h_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package I;

public class h_2 {
    public J3.v_2 w0() {
        return null;
    }
}
