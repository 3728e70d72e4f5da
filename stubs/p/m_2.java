// Stand-in for a Compose hover-cancel coroutine (CoroutineBody default kind) (R8 name p.m_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package p;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class m_2 implements Function2<Object, Object, Object> {
    public m_2(r_2 node, Object entry, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
