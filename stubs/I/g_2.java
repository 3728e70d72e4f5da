// Stand-in for a Compose press coroutine (CoroutineBody kind 1) (R8 name I.g_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package I;

public class g_2 implements y3.e_2 {
    public g_2(h_2 node, long offset, J.f focus, f press, Object completion) {
    }

    @Override
    public Object d(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
