// Stand-in for the Compose focusable node's launched block (StateChangeHandler default kind) (R8 name p.c0_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package p;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class c0_2 implements Function2<Object, Object, Object> {
    public c0_2(d0_2 node, Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
