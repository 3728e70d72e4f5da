// Stand-in for the Compose focusable node's observed-reads block (StateChangeHandler default kind) (R8 name p.A_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package p;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class A_2 implements Function0<Object> {
    public A_2(int kind, Object ref, Object node) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
