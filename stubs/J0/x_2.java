// Stand-in for Compose's OnGloballyPositionedModifier (R8 name J0.x_2): m is
// Modifier.onGloballyPositioned(onPositioned). Nothing is laid out here, so the callback is never
// called: the modifier handed in comes back.
package J0;

import kotlin.jvm.functions.Function1;

public final class x_2 {
    private x_2() {
    }

    public static l0.o_2 m(l0.o_2 modifier, Function1 onPositioned) {
        return modifier;
    }
}
