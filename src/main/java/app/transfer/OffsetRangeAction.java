/*
 * Shifts an incoming Long position by a fixed offset and forwards it, with a fixed total, to a
 * two-argument target.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OffsetRangeAction implements Function1<Object, Object> {
    public final Function2 target;
    public final long offset;
    public final long total;

    public OffsetRangeAction(Function2 function2, long offset, long total) {
        this.target = function2;
        this.offset = offset;
        this.total = total;
    }

    @Override
    public final Object invoke(Object obj) {
        // For offset 1000 and input 250, target receives (1250, total); the input must be a Long,
        // and the sum wraps on long overflow.
        this.target.invoke(Long.valueOf(((Long) obj).longValue() + this.offset), Long.valueOf(this.total));
        return Unit.INSTANCE;
    }
}
