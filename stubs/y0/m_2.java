// Stand-in for Compose's PathNode.LineTo (R8 name y0.m_2). Nothing is drawn here: only a type.
package y0;

public final class m_2 {
    public m_2(float x, float y) {
    }
}
