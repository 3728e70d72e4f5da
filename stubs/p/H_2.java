// Stand-in for Compose's BorderStroke (R8 name p.H_2): keeps width and colour; nothing is drawn.
package p;

public final class H_2 {
    public final float width;
    public final long color;

    H_2(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
