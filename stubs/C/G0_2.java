// Stand-in for a Compose onGloballyPositioned callback (R8 name C.G0_2), built by C.v_2's library
// branch (kind 1); does nothing.
package C;

public final class G0_2 implements y3.c_2 {
    public G0_2(int kind, Object holder) {
    }

    @Override
    public Object g(Object coordinates) {
        return l3.m_2.a;
    }
}
