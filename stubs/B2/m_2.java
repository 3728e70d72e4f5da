// Stand-in for kotlin.collections.CollectionsKt (R8 name B2.m): throwCountOverflow (i),
// throwIndexOverflow (j).
package B2;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static void i() {
        CollectionsKt.throwCountOverflow();
    }

    public static void j() {
        CollectionsKt.throwIndexOverflow();
    }
}
