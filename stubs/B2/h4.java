// Stand-in for the holder of Icons.Filled.Notifications (R8 name B2.h4): a is the cached icon,
// built by its first user.
package B2;

public final class h4 {
    public static y0.f a;

    private h4() {
    }
}
