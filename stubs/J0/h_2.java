// Stand-in for Compose's ContentScale (R8 name J0.h_2): a is Fit; a type only.
package J0;

public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}
