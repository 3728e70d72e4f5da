// Stand-in for the holder of Icons.Filled.Search (R8 name B2.s4): a is the cached icon, built by
// its first user.
package B2;

public final class s4 {
    public static y0.f a;

    private s4() {
    }
}
