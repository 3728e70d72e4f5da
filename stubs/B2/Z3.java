// Stand-in for the holder of Icons.Filled.Folder (R8 name B2.Z3): a is the cached icon, built by
// its first user.
package B2;

public final class Z3 {
    public static y0.f a;

    private Z3() {
    }
}
