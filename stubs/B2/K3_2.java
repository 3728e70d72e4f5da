// Stand-in for the holder of Icons.Filled.Code, which SupportInfoItems builds on first use and caches (R8 name
// B2.K3_2): a is the cached icon.
package B2;

public final class K3_2 {
    public static y0.f a;

    private K3_2() {
    }
}
