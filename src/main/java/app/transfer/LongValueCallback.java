/*
 * Adapts a two-argument callback to one argument by pairing each incoming Long with the value
 * fixed at construction, passed second, and returning Unit.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LongValueCallback implements Function1<Object, Object> {
    public final Function2 callback;
    public final long value;

    public LongValueCallback(long value, Function2 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        Long current = (Long) p1;
        // Unboxing here throws a NullPointerException for a null argument before the callback
        // runs.
        current.longValue();
        Long fixedValue = value;
        callback.invoke(current, fixedValue);
        return Unit.INSTANCE;
    }
}
