/*
 * Creates daemon threads whose names come from a shared prefix and counter, so callers sharing the
 * same AtomicInteger also share one number sequence.
 */
package app.transfer;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    public final AtomicInteger counter;

    public NamedThreadFactory(String prefix, AtomicInteger counter) {
        this.prefix = prefix;
        this.counter = counter;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // incrementAndGet runs before naming, so the first thread is named prefix-1.
        String name = prefix + "-" + counter.incrementAndGet();
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }
}
