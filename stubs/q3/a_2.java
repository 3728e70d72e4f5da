// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt (R8 name q3.a): COROUTINE_SUSPENDED.
package q3;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
