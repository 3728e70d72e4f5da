// Stand-in for Compose's PaddingValues (R8 name v.d0_2): the four paddings a scaffold hands its
// content (dp). Nothing is laid out here.
package v;

public final class d0_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public d0_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
