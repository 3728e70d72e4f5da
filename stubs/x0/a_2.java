// Stand-in for Compose's BitmapPainter (R8 name x0.a_2): keeps the image and its packed size; g is
// the filter quality. Nothing is drawn.
package x0;

public final class a_2 extends b_2 {
    public final s0.f image;
    public final long size;
    public int g;

    public a_2(s0.f image, long size) {
        super(0); // not loaded from a drawable
        this.image = image;
        this.size = size;
    }
}
