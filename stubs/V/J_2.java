// Stand-in for Compose's Pending (R8 name V.J_2), the composer's record of the groups it meets
// again: a is the list of their keys (Y.e_2). Read by ProviderSupplier's library branch only.
package V;

import java.util.ArrayList;

public final class J_2 {
    public final ArrayList a = new ArrayList();
}
