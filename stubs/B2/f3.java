// Stand-in for kotlin.io.CloseableKt (R8 name B2.f3): closeFinally (d), what `use {}` calls.
package B2;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class f3 {
    private f3() {
    }

    public static void d(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
