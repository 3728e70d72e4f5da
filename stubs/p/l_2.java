// Stand-in for a Compose press-cancel coroutine (CoroutineBody default kind) (R8 name p.l_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package p;

public class l_2 implements y3.e_2 {
    public l_2(r_2 node, t.m_2 entry, Object completion) {
    }

    @Override
    public Object d(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
