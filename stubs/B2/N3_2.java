// Stand-in for the holder of a Material icon that ButtonContentLambda builds on first use and
// caches (R8 name B2.N3_2): a is the cached icon.
package B2;

public final class N3_2 {
    public static y0.f a;

    private N3_2() {
    }
}
