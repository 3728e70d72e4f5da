// Stand-in for Compose's PathNode.MoveTo (R8 name y0.n_2). Nothing is drawn here: only a type.
package y0;

public final class n_2 {
    public n_2(float x, float y) {
    }
}
