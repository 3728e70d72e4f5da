// Stand-in for Material3's CheckboxDefaults/CheckboxKt constants (R8 name S.B_2): a is a size in dp.
package S;

public final class B_2 {
    public static final float a = 2.0F;

    private B_2() {
    }
}
