// Stand-in for a Compose context-menu item list (CoroutineBody kind 2) (R8 name E.b_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package E;

import kotlin.jvm.functions.Function1;

public class b_2 {
    public void a(Function1 item) {
    }
}
