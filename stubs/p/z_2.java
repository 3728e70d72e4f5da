// Stand-in for Compose foundation helpers under R8 name p.z_2: a BorderStroke(width, color),
// i clickable$default, j combinedClickable(onClick, onLongClick). Nothing is clicked here: the
// modifier handed in comes back.
package p;

import kotlin.jvm.functions.Function0;

public final class z_2 {
    private z_2() {
    }

    public static H_2 a(float width, long color) {
        return new H_2(width, color);
    }

    public static l0.o_2 i(l0.o_2 modifier, boolean enabled, Object onClickLabel, Function0 onClick, int defaults) {
        return modifier;
    }

    public static l0.o_2 j(l0.o_2 modifier, Function0 onClick, Function0 onLongClick) {
        return modifier;
    }

    public static l0.o_2 e(l0.o_2 modifier, s0.C_2 brush) {
        return modifier;
    }

    public static void c(x0.b_2 painter, String contentDescription, l0.o_2 modifier, l0.g_2 alignment,
            J0.h_2 contentScale, V.H_2 composer, int changed) {
    }
    // f = background(color, shape): returns the modifier (nothing is drawn).
    public static l0.o_2 f(l0.o_2 modifier, long color, B.d_2 shape) {
        return modifier;
    }
}
