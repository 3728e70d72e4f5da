// Stand-in for Compose's Arrangement (R8 name v.h_2): a is Arrangement.Start.
package v;

public final class h_2 {
    public static final o_2 a = new o_2() {
    };

    private h_2() {
    }

    // b Arrangement.End, c Arrangement.Top, g spacedBy(space).
    public static final o_2 b = new o_2() {
    };

    public static final c_2 c = new c_2() {
    };

    public static f g(float space) {
        return new f();
    }
}
