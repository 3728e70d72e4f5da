// Stand-in for Compose's ComposedModifierKt (R8 name l0.a_2): c is materializeModifier, which
// here hands the modifier back unchanged (no composed modifiers to expand).
package l0;

public final class a_2 {
    private a_2() {
    }

    public static o_2 c(V.H_2 composer, o_2 modifier) {
        return modifier;
    }
}
