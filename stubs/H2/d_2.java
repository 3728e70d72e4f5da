// Stand-in for Nearby Connections' DiscoveryOptions (R8 name H2.d): strategy renamed d.
package H2;

public final class d_2 {
    public h_2 d;
}
