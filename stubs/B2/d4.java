// Stand-in for the holder of Icons.Filled.Link (R8 name B2.d4): a is the cached icon, built by its
// first user.
package B2;

public final class d4 {
    public static y0.f a;

    private d4() {
    }
}
