// Stand-in for a Compose context-menu item list (CoroutineBody kind 2) (R8 name E.b_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package E;

public class b_2 {
    public void a(y3.c_2 item) {
    }
}
