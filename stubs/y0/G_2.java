// Stand-in for Compose's VectorKt (R8 name y0.G_2): a is DefaultFillType (PathFillType.NonZero).
package y0;

public final class G_2 {
    public static final int a = 0;

    private G_2() {
    }
}
