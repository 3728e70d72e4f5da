// Stand-in for Compose's LazyColumn (R8 name B2.h3_2.a(changed, defaults, composer, state,
// modifier, contentPadding, reverse, verticalArrangement, horizontalAlignment, flingBehavior,
// content, userScrollEnabled)): the body adds its items to a list scope, then each item is composed
// in order; nothing is laid out.
package B2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class h3_2 {
    private h3_2() {
    }

    public static void a(int changed, int defaults, V.H_2 composer, Object state, l0.o_2 modifier, Object contentPadding,
            Object reverse, v.f verticalArrangement, Object horizontalAlignment, Object flingBehavior, Function1 content,
            boolean userScrollEnabled) {
        x.f scope = new x.f();
        content.invoke(scope);
        for (Object item : scope.items) {
            ((Function3) item).invoke(x.c_2.a, composer, 0);
        }
    }
}
