/*
 * Retry constants: status codes 502, 503 and 504, and five ascending delays from 1000 to 15000 ms.
 */
package app.transfer;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class RetryPolicy {
    public static final Set retryStatusCodes = SetsKt.setOf(new Integer[]{502, 503, 504});
    public static final long[] retryDelaysMs = {1000L, 2000L, 4000L, 8000L, 15000L};
}
