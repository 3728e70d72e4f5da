// Stand-in for the holder of Icons.Filled.ArrowBackIosNew (R8 name B2.z3_2): a is the cached
// icon, built by its first user.
package B2;

public final class z3_2 {
    public static y0.f a;

    private z3_2() {
    }
}
