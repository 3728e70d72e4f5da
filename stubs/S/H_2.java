// Stand-in for Material3's ColorSchemeKt (R8 name S.H_2): a is LocalColorScheme (one plain scheme,
// nothing provided), d is fromToken: the colour a colour-scheme token names.
package S;

public final class H_2 {
    public static final V.t_2 a = new V.t_2(new G_2());

    private H_2() {
    }

    public static long d(G_2 scheme, U.g_2 token) {
        return token.a;
    }
}
