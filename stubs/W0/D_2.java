// Stand-in for Compose's text SaversKt (R8 name W0.D_2): a(value, saver, scope) is save(), which
// here keeps the value as it is (false for null, as save() answers); the field a is the
// annotation-range-list saver, only a marker here.
package W0;

public final class D_2 {
    public static final Object a = new Object();

    private D_2() {
    }

    public static Object a(Object value, Object saver, i0.b_2 scope) {
        return value != null ? value : Boolean.FALSE;
    }
}
