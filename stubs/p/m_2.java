// Stand-in for a Compose hover-cancel coroutine (CoroutineBody default kind) (R8 name p.m_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package p;

public class m_2 implements y3.e_2 {
    public m_2(r_2 node, Object entry, Object completion) {
    }

    @Override
    public Object d(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
