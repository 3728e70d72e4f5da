// Stand-in for Compose's Arrangement (R8 name v.h_2): a is Arrangement.Start.
package v;

public final class h_2 {
    public static final o_2 a = new o_2() {
    };

    private h_2() {
    }
    // RELAY+DEVICES: c Arrangement.Top, g(space) Arrangement.spacedBy.
    public static final c_2 c = new c_2() {
    };

    public static i_2 g(float space) {
        return new i_2(space);
    }
}
