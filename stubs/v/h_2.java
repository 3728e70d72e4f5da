// Stand-in for Compose's Arrangement (R8 name v.h_2): a is Arrangement.Start.
package v;

public final class h_2 {
    public static final o_2 a = new o_2() {
    };

    private h_2() {
    }
}
