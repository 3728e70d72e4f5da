/*
 * Creates daemon threads named Transferly-direct-maintenance, so they never keep the JVM alive on
 * their own.
 */
package app.transfer;

import java.util.concurrent.ThreadFactory;

public final class MaintenanceThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "Transferly-direct-maintenance");
        thread.setDaemon(true);
        return thread;
    }
}
