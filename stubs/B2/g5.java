// Stand-in for activity-compose's BackHandler (R8 name B2.g5): a(enabled, onBack) registers a back
// callback; there is no back dispatcher here, so nothing is registered.
package B2;

public final class g5 {
    private g5() {
    }

    public static void a(boolean enabled, y3.a_2 onBack, V.H_2 composer, int changed) {
    }
}
