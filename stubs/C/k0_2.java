// Stand-in for a Compose text-field helper (MultiTask kind 1) (R8 name C.k0_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package C;

import kotlin.Unit;

public class k0_2 {
    public Object d() {
        return Unit.INSTANCE;
    }
}
