// Stand-in for Material3's Surface (R8 name S.k1_2): a(modifier, shape, color, contentColor,
// tonalElevation, shadowElevation, border, content) composes its content at once; nothing is drawn.
package S;

import kotlin.jvm.functions.Function2;

public final class k1_2 {
    private k1_2() {
    }

    public static void a(l0.o_2 modifier, B.d_2 shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, p.H_2 border, Function2 content, V.H_2 composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
