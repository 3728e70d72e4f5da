// Stand-in for Compose's Composer.Companion (R8 name V.j_2): a is Empty, the value of a slot that
// holds nothing yet.
package V;

public final class j_2 {
    public static final c_2 a = new c_2();

    private j_2() {
    }
}
