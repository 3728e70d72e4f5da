// Stand-in for Compose's ImageVector.Builder (R8 name y0.e_2): the constructor takes (name,
// defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
// autoMirror, defaults mask); a is addPath (path nodes, fill), b is build(). Nothing is drawn, so
// the paths are not kept.
package y0;

import java.util.List;

public final class e_2 {
    private final String name;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void a(e_2 builder, List pathData, s0.N_2 fill) {
    }

    public f b() {
        return new f(name);
    }
}
