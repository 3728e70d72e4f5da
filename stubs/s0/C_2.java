// Stand-in for Compose's linear gradient Brush (R8 name s0.C_2): keeps its colours; nothing is drawn.
package s0;

import java.util.List;

public final class C_2 {
    public final List colors;

    public C_2(List colors) {
        this.colors = colors;
    }
}
