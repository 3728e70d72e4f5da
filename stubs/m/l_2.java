// Stand-in for Compose animation's AnimatedVisibility in a ColumnScope (R8 name m.l_2, b): there is
// no animation here; the content is composed when visible, and nothing otherwise.
package m;

import kotlin.jvm.functions.Function3;

public final class l_2 {
    private l_2() {
    }

    public static void b(v.s_2 scope, boolean visible, l0.o_2 modifier, Object enter, Object exit, String label,
            Function3 content, V.H_2 composer, int changed) {
        if (visible) {
            content.invoke(scope, composer, 0);
        }
    }
}
