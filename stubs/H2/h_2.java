// Stand-in for Nearby Connections' Strategy (R8 name H2.h): P2P_POINT_TO_POINT renamed h.
package H2;

public final class h_2 {
    public static final h_2 h = new h_2();

    private h_2() {
    }
}
