// Stand-in for kotlin.collections.CollectionsKt (R8 name B2.m): asList (a), listOf(element) (e),
// listOf(vararg) (f), throwCountOverflow (i), throwIndexOverflow (j).
package B2;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> List<T> a(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> f(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void i() {
        CollectionsKt.throwCountOverflow();
    }

    public static void j() {
        CollectionsKt.throwIndexOverflow();
    }
}
