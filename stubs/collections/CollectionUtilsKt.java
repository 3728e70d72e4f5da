// Stand-in for kotlin.collections.CollectionsKt.drop(list, 1) (MultiFunctionRef kind 7, 8).
package collections;

public final class CollectionUtilsKt {
    public static java.util.List dropFirst(java.util.List list) {
        return kotlin.collections.CollectionsKt.drop(list, 1);
    }
}
