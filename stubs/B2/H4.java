// Stand-in for Compose's painterResource (R8 name B2.H4): a(id) gives a painter; nothing is drawn.
package B2;

public final class H4 {
    private H4() {
    }

    public static x0.b_2 a(int id, V.H_2 composer, int changed) {
        return new x0.b_2();
    }
}
