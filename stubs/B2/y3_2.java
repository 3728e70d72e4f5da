// Stand-in for the holder of Icons.Filled.Apps, which InfoGroupContent builds on first use and caches (R8 name
// B2.y3_2): a is the cached icon.
package B2;

public final class y3_2 {
    public static y0.f a;

    private y3_2() {
    }
}
