package app.ui2;

/**
 * A Runnable that runs a no-argument function (kind 4: NearbyDiscovery's LAN scan, the periodic
 * LAN announce).
 */
public final class RunnableWrapper implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function0 task;

    public RunnableWrapper(int kind, kotlin.jvm.functions.Function0 task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.invoke();
    }
}
