// Stand-in for Compose's runtime helpers under R8 name V.p_2: SnapshotStateKt.mutableStateOf (v)
// gives a state that holds the value; RecomposeScopeImpl's updateChangedFlags (G) hands the
// flags back; Updater.set (E) and Updater.init (A) apply a setter to the node being built, and
// there is no node here, so they do nothing.
package V;

import kotlin.jvm.functions.Function2;

public final class p_2 {
    private p_2() {
    }

    public static a0_2 v(Object value) {
        return new a0_2(value);
    }

    public static int G(int flags) {
        return flags;
    }

    public static void E(H_2 composer, Object value, L0.d_2 setter) {
    }

    public static void A(H_2 composer, L0.c_2 block) {
    }
    // RELAY+DEVICES: e is LaunchedEffect(key, block): the plain composer runs no effects.
    public static void e(H_2 composer, Object key, Function2 block) {
    }
    // a is CompositionLocalProvider(value, content): nothing is provided, the content runs.
    public static void a(Object provided, Function2 content, H_2 composer, int changed) {
        content.invoke(composer, 0);
    }
    // NAV: g is LaunchedEffect(key1, key2, block): the plain composer runs no effects.
    public static void g(Object key1, Object key2, Function2 block, H_2 composer) {
    }
}
