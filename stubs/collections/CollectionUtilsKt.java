// Stand-in for CollectionsKt.drop(list, 1) (MultiFunctionRef kind 7, 8).
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtilsKt {
    public static java.util.List dropFirst(java.util.List list) {
        return CollectionsKt.drop(list, 1);
    }
}
