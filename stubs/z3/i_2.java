// Stand-in for kotlin.jvm.internal.Intrinsics.Kotlin (R8 name z3.i): the placeholder owner class
// that references to local functions name.
package z3;

public final class i_2 {
    private i_2() {
    }
}
