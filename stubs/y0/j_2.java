// Stand-in for Compose's PathNode.Close (R8 name y0.j_2): c is the Close node.
package y0;

public final class j_2 {
    public static final j_2 c = new j_2();

    private j_2() {
    }
}
