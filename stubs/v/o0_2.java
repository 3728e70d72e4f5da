// Stand-in for Compose's SizeKt (R8 name v.o0_2): a is fillMaxWidth; g size, j width (a modifier of
// its own), b height. Nothing is laid out here: the modifier handed in comes back.
package v;

public final class o0_2 {
    public static final z_2 a = new z_2();

    private o0_2() {
    }

    public static l0.o_2 g(l0.o_2 modifier, float size) {
        return modifier;
    }

    public static l0.o_2 j(float width) {
        return l0.l_2.a;
    }

    public static l0.o_2 b(l0.o_2 modifier, float height) {
        return modifier;
    }
}
