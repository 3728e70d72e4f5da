// Stand-in for Modifier.Companion (R8 name l0.l_2), the empty modifier: a is the companion.
package l0;

public final class l_2 implements o_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
