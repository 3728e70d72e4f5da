// Stand-in for the R8 outline helpers in B2.g (code R8 pulled out of the data classes' hashCode
// and toString): one hash step (c) and StringBuilder runs (m, o, v). Its Compose outlines (g, i,
// s, t, x) are not here.
package B2;

public final class g_2 {
    private g_2() {
    }

    /** One data-class hash step: (hash + value.hashCode()) * factor. */
    public static int c(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** Appends value and suffix and returns the finished string. */
    public static String m(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A new StringBuilder holding the five parts. */
    public static StringBuilder o(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static void v(StringBuilder builder, boolean first, String second, boolean third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    // Compose outlines. t sets the node's composite key hash (Updater.set + init);
    // g is Spacer(width) followed by stringResource(id).
    public static void t(int keyHash, V.H_2 composer, L0.d_2 setter, V.H_2 composer2, L0.c_2 init) {
        V.p_2.E(composer, keyHash, setter);
        V.p_2.A(composer2, init);
    }

    public static String g(float width, V.H_2 composer, int id, V.H_2 composer2) {
        v.b_2.f(composer, v.o0_2.j(width));
        return I4.b(id, composer2);
    }

    public static String i(V.H_2 composer, int groupKey, int id, V.H_2 composer2, boolean isNode) {
        composer.X(groupKey);
        String text = I4.b(id, composer);
        composer.p(isNode);
        return text;
    }

    public static String x(V.H_2 composer, int groupKey, int id, V.H_2 composer2, boolean isNode) {
        return i(composer, groupKey, id, composer2, isNode);
    }
}
