// Stand-in for Compose's ClipKt (R8 name p0.g_2): a(modifier, shape) is Modifier.clip(shape).
// Nothing is drawn; the modifier is returned as it is.
package p0;

public final class g_2 {
    private g_2() {
    }

    public static l0.o_2 a(l0.o_2 modifier, B.d_2 shape) {
        return modifier;
    }
}
