// Stand-in for a Compose clickable node (CoroutineBody kind 1) (R8 name I.h_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package I;

import kotlinx.coroutines.CoroutineScope;

public class h_2 {
    public CoroutineScope w0() {
        return null;
    }
}
