// Stand-in for Compose's ProvidableCompositionLocal (R8 name V.t_2): nothing is provided here, so
// the composer's j (currentValue) answers the value the local was made with.
package V;

public class t_2 {

    // the value a composition reads where nothing is provided (compositionLocalOf's default).
    final Object defaultValue;

    public t_2() {
        this(null);
    }

    public t_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
