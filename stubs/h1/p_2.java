// Stand-in for Compose's TextGeometricTransform (R8 name h1.p_2): a is scaleX, b is skewX.
package h1;

public final class p_2 {
    public final float a;
    public final float b;

    public p_2(float scaleX, float skewX) {
        this.a = scaleX;
        this.b = skewX;
    }
}
