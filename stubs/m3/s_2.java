// Stand-in for kotlin.collections.EmptyList (R8 name m3.s, INSTANCE renamed d).
package m3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class s_2 {
    @SuppressWarnings("rawtypes")
    public static final List d = CollectionsKt.emptyList();

    private s_2() {
    }
}
