// Stand-in for Compose's SizeKt (R8 name v.o0_2): a fillMaxWidth; b height, g size, j width
// modifiers. Nothing is laid out, so each hands back its modifier.
package v;

public final class o0_2 {
    public static final z_2 a = new z_2();

    private o0_2() {
    }

    public static l0.o_2 b(l0.o_2 modifier, float height) {
        return modifier;
    }

    public static l0.o_2 g(l0.o_2 modifier, float size) {
        return modifier;
    }

    public static l0.o_2 j(float width) {
        return l0.l_2.a;
    }
    /** fillMaxSize. */
    public static final z_2 b = new z_2();
    // c is heightIn(modifier, min, max), k widthIn(modifier, max): the modifier as it is.
    public static l0.o_2 c(l0.o_2 modifier, float min, float max, int defaults) {
        return modifier;
    }

    public static l0.o_2 k(l0.o_2 modifier, float max) {
        return modifier;
    }
}
