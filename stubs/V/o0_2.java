// Stand-in for Compose's PersistentCompositionLocalMap (R8 name V.o0_2): the composer's current
// locals; nothing is provided through it here (the Context rides on V.H_2). Only a type and the
// empty map.
package V;

public final class o0_2 {
    public static final o0_2 a = new o0_2();

    private o0_2() {
    }
}
