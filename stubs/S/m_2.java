// Stand-in for Material3's ButtonColors (R8 name S.m_2): keeps the content colour; nothing is drawn.
package S;

public final class m_2 {
    public final long contentColor;

    m_2(long contentColor) {
        this.contentColor = contentColor;
    }
}
