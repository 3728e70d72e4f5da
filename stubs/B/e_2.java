// Stand-in for Compose's RoundedCornerShapeKt (R8 name B.e_2): a(dp) is RoundedCornerShape(dp).
package B;

public final class e_2 {
    private e_2() {
    }

    public static d_2 a(float corner) {
        return new d_2(corner);
    }

    // a is CircleShape (a corner of half the size; here a plain shape).
    public static final d_2 a = new d_2(50);
}
