// Stand-in for the holder of Icons.Filled.Security (R8 name B2.u4): a is the cached icon,
// built by its first user.
package B2;

public final class u4 {
    public static y0.f a;

    private u4() {
    }
}
