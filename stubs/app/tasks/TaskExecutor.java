// Stand-in for a library executor wrapper (TypefaceSpec.get)
package app.tasks;

public final class TaskExecutor {
    public final int kind;
    public final java.util.concurrent.ExecutorService executor;

    public TaskExecutor(int kind, java.util.concurrent.ExecutorService executor) {
        this.kind = kind;
        this.executor = executor;
    }
}
