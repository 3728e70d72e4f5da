// Stand-in for Compose node invalidation helpers (MultiTask kinds 10, 12; CoroutineBody kind 1) (R8 name L0.k_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package L0;

import kotlin.jvm.functions.Function0;

public final class k_2 {
    private k_2() {
    }

    public static void o(Object node) {
    }

    public static void n(Object node) {
    }

    public static void m(Object node) {
    }

    /** Looks up a composition local for the node; nothing is provided here. */
    public static Object h(Object node, Object key) {
        return null;
    }

    /** Runs the block while observing its reads for the node (StateChangeHandler default kind). */
    public static void t(Object node, Function0 block) {
        block.invoke();
    }

    /** Sends a semantics action to the node (StateChangeHandler default kind). */
    public static void j(Object node, Object action) {
    }
}
