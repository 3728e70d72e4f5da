// Stand-in for Compose foundation's text-field decoration composable (R8 name C.h0_2), called by
// C.v_2's library branch (kind 0): composes its content.
package C;

public final class h0_2 {
    private h0_2() {
    }

    public static void e(l0.o_2 modifier, N.k0_2 state, f0.e_2 content, V.H_2 composer, int changed) {
        content.invoke(composer, 0);
    }
}
