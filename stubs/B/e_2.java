// Stand-in for Compose's RoundedCornerShapeKt (R8 name B.e_2): a(radius) is RoundedCornerShape;
// nothing is drawn, so it keeps only the radius.
package B;

public final class e_2 implements d_2 {
    public final float radius;

    private e_2(float radius) {
        this.radius = radius;
    }

    public static d_2 a(float radius) {
        return new e_2(radius);
    }
}
