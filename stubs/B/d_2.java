// Stand-in for Compose's RoundedCornerShape (R8 name B.d_2): the corner size in dp. Nothing is drawn.
package B;

public class d_2 {
    public final float a;

    public d_2(float corner) {
        this.a = corner;
    }
}
