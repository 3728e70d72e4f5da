// Stand-in for a Compose focusable modifier node (StateChangeHandler default kind) (R8 name p.d0_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package p;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public class d0_2 extends l0.n_2 {
    public Function1 u;
    public y.A_2 w;
    public L0.j0_2 x;
    public t.k_2 t;
    public t.d_2 v;

    public CoroutineScope w0() {
        return null;
    }

    /** Emits an interaction to the source. */
    public void L0(t.k_2 source, Object interaction) {
    }
}
