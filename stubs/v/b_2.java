// Stand-in for Compose's layout helpers gathered under R8 name v.b_2: s padding(horizontal,
// vertical), v padding$default(start, top, end, bottom), f Spacer(modifier), a FlowRow (its content
// is composed with a row scope). Nothing is laid out or drawn.
package v;

public final class b_2 {
    private b_2() {
    }

    public static l0.o_2 s(l0.o_2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static l0.o_2 v(l0.o_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    public static void f(V.H_2 composer, l0.o_2 modifier) {
    }

    public static void a(l0.o_2 modifier, f horizontalArrangement, f verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, f0.e_2 content, V.H_2 composer, int changed) {
        content.invoke(m0_2.a, composer, 0);
    }

    // q padding(paddingValues).
    public static l0.o_2 q(l0.o_2 modifier, d0_2 paddingValues) {
        return modifier;
    }

    public static l0.o_2 r(l0.o_2 modifier, float all) {
        return modifier;
    }

    public static f0_2 c(float horizontal, float vertical) {
        return new f0_2(horizontal, vertical, horizontal, vertical);
    }

    // RELAY-TAB: t padding$default(horizontal, vertical).
    public static l0.o_2 t(l0.o_2 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }
    // w = statusBarsPadding(): returns the modifier (no insets here).
    public static l0.o_2 w(l0.o_2 modifier) {
        return modifier;
    }
}
