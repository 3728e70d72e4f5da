// Stand-in for androidx.core's SystemBarStateMonitor (R8 name z1.g): b the callbacks, c the last
// insets, d the last insets ignoring visibility. Plain, with only the fields CallbackWrapper uses.
package z1;

import java.util.ArrayList;

public class g_2 {
    public final ArrayList b = new ArrayList();
    public r1.c_2 c = r1.c_2.NONE;
    public r1.c_2 d = r1.c_2.NONE;
}
