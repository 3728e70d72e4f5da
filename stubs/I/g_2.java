// Stand-in for a Compose press coroutine (CoroutineBody kind 1) (R8 name I.g_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package I;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class g_2 implements Function2<Object, Object, Object> {
    public g_2(h_2 node, long offset, J.f focus, f press, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
