// Stand-in for kotlin.collections.EmptyMap (R8 name m3.t, INSTANCE renamed d).
package m3;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class t_2 {
    @SuppressWarnings("rawtypes")
    public static final Map d = MapsKt.emptyMap();

    private t_2() {
    }
}
