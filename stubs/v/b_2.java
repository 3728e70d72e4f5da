// Stand-in for Compose layout helpers (R8 name v.b_2, merged): f Spacer(composer, modifier); r and
// s Modifier.padding(all) / padding(horizontal, vertical); c PaddingValues(horizontal, vertical).
// Nothing is laid out.
package v;

public final class b_2 {
    private b_2() {
    }

    public static void f(V.H_2 composer, l0.o_2 modifier) {
    }

    public static l0.o_2 r(l0.o_2 modifier, float all) {
        return modifier;
    }

    public static l0.o_2 s(l0.o_2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static f0_2 c(float horizontal, float vertical) {
        return new f0_2();
    }
}
