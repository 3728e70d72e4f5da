// Stand-in for ComposeUiNode.Companion (R8 name L0.g_2): a the companion object, which compiled
// code only touches (a.getClass()).
package L0;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
