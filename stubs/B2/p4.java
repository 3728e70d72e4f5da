// Stand-in for the holder of a Material icon that ButtonContentLambda builds on first use and
// caches (R8 name B2.p4): a is the cached icon.
package B2;

public final class p4 {
    public static y0.f a;

    private p4() {
    }
}
