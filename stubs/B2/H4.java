// Stand-in for Compose's PainterResources_androidKt (R8 name B2.H4): a is painterResource(id).
// Nothing is drawn: the painter only keeps the id.
package B2;

public final class H4 {
    private H4() {
    }

    public static x0.b_2 a(int id, V.H_2 composer, int changed) {
        return new x0.b_2(id);
    }
}
