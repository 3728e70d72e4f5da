/*
 * Wraps System.currentTimeMillis as a no-argument function: each invoke on the shared CLOCK
 * instance reads the current time in milliseconds and returns it boxed as a Long.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeClock extends z3.h_2 implements Function0<Object> {
    public static final CurrentTimeClock CLOCK = new CurrentTimeClock(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
