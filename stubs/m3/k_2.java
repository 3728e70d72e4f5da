// Stand-in for kotlin.collections.ArraysKt (R8 name m3.k): copyOfRange for byte arrays.
package m3;

import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    public static byte[] l(byte[] bytes, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }
}
