// Stand-in for Compose's PathNode.RelativeLineTo (R8 name y0.u_2). Nothing is drawn here: only a type.
package y0;

public final class u_2 {
    public u_2(float dx, float dy) {
    }
}
