// Stand-in for kotlin.collections.CollectionsKt (R8 name m3.m): collectionSizeOrDefault(10), the
// capacity for a list made from an Iterable.
package m3;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static int m(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
