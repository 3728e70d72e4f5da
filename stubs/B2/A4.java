// Stand-in for the holder of Icons.Filled.Tune, which SupportInfoItems builds on first use and caches (R8 name
// B2.A4): a is the cached icon.
package B2;

public final class A4 {
    public static y0.f a;

    private A4() {
    }
}
