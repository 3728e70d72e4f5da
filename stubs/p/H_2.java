// Stand-in for Compose's BorderStroke (R8 name p.H_2): width and colour; nothing is drawn.
package p;

public final class H_2 {
    public final float a;
    public final long b;

    public H_2(float width, long color) {
        this.a = width;
        this.b = color;
    }
}
