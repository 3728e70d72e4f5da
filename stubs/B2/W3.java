// Stand-in for the holder of Icons.Filled.ExpandLess (R8 name B2.W3): a is the cached icon, built
// by its first user.
package B2;

public final class W3 {
    public static y0.f a;

    private W3() {
    }
}
