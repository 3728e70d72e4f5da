// Stand-in for Compose's snapshot globals (R8 name j0.m, SnapshotKt): c the global lock, h the list
// of apply observers (replaced, never edited). Plain, with only the members the built code uses.
package j0;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    public static final Object c = new Object();
    public static List h = new ArrayList();

    private m_2() {
    }
}
