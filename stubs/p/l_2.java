// Stand-in for a Compose press-cancel coroutine (CoroutineBody default kind) (R8 name p.l_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package p;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class l_2 implements Function2<Object, Object, Object> {
    public l_2(r_2 node, t.m_2 entry, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
