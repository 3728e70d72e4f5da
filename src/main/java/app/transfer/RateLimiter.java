/*
 * Rate-limits events: tryAcquire accepts the first call, any call with skipLimit set, and any call
 * at least minIntervalMillis after the last accepted one, and records the clock time of each
 * acceptance.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;

public final class RateLimiter {
    public final long minIntervalMillis;

    public final Function0 clock;

    public long lastAcceptedAt;

    public boolean hasAccepted;

    public RateLimiter(long minIntervalMillis) {
        final ValueSupplier value = new ValueSupplier(0);
        this.minIntervalMillis = minIntervalMillis;
        this.clock = value;
    }

    public final boolean tryAcquire(boolean skipLimit) {
        final long now = ((Number) this.clock.invoke()).longValue();
        if (skipLimit) {
            this.lastAcceptedAt = now;
            this.hasAccepted = true;
            return true;
        } else if (this.hasAccepted && now - this.lastAcceptedAt < this.minIntervalMillis) {
            return false;
        } else {
            this.lastAcceptedAt = now;
            this.hasAccepted = true;
            return true;
        }
    }
}
