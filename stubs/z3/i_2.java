// Stand-in for Intrinsics.Kotlin (R8 name z3.i): the placeholder owner class
// that references to local functions name.
package z3;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    private i_2() {
    }
}
