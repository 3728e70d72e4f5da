// Stand-in for a Compose clickable node (CoroutineBody default kind) (R8 name p.r_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package p;

import kotlinx.coroutines.CoroutineScope;

public class r_2 {
    public s_2 H = new s_2();
    public Object t;
    public Object J;

    public CoroutineScope w0() {
        return null;
    }

    public void T0() {
    }

    public void U0() {
    }
}
