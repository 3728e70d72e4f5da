// Stand-in for a Compose toggleable state holder (R8 name A.k_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package A;

import kotlin.jvm.functions.Function1;

public class k_2 {
    public Function1 S;
    public boolean R;
}
