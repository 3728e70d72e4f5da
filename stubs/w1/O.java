// Stand-in for androidx.core's WindowInsetsCompat.Impl (R8 name w1.O): f = getInsets(typeMask),
// g = getInsetsIgnoringVisibility(typeMask). Like the library's base Impl, both answer no insets.
package w1;

public class O {
    public r1.c_2 f(int typeMask) {
        return r1.c_2.NONE;
    }

    public r1.c_2 g(int typeMask) {
        return r1.c_2.NONE;
    }
}
