// Stand-in for a Compose modifier node (MultiTask kind 4) (R8 name J.e_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package J;

import kotlin.Unit;

public class e_2 {
    public Object o0() {
        return Unit.INSTANCE;
    }
}
