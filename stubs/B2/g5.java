// Stand-in for activity-compose's BackHandler (R8 name B2.g5): a(enabled, onBack) registers a back
// callback; there is no back dispatcher here, so nothing is registered.
package B2;

import kotlin.jvm.functions.Function0;

public final class g5 {
    private g5() {
    }

    public static void a(boolean enabled, Function0 onBack, V.H_2 composer, int changed) {
    }
}
