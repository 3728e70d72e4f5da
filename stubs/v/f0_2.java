// Stand-in for Compose's PaddingValuesImpl (R8 name v.f0_2): start, top, end, bottom. Nothing is
// laid out here: it only keeps the values.
package v;

public final class f0_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public f0_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
