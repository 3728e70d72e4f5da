// Stand-in for the text context-menu item composable (R8 name q.b_2, instance a) that ContentLambda's
// default kind (library context-menu code) calls: j composes the item; nothing is drawn here.
package q;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public void j(String label, Boolean enabled, c_2 scope, Function3 leadingIcon, Function0 onClick, V.H_2 composer,
            Integer changed) {
    }
}
