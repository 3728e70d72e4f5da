// Stand-in for Nearby Connections' AdvertisingOptions (R8 name H2.a): strategy renamed d.
package H2;

public final class a_2 {
    public h_2 d;
}
