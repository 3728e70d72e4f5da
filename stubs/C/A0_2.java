// Stand-in for the Compose TextFieldKeyInput processor (CoroutineBody kind 0) (R8 name C.A0_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package C;

import kotlin.jvm.functions.Function1;

public class A0_2 {
    public v1_2 a = new v1_2();
    public b1.w_2 c;
    public boolean d;
    public u1_2 f = new u1_2();
    public Object g;
    public w1_2 h;
    public z0_2 i = new z0_2();
    public y_2 j = new y_2();
    public Function1 k;

    public void a(java.util.List<?> commands) {
    }
}
