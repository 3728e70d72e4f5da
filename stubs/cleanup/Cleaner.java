// Stand-in for a library cleanup task (TaskRunnable kind 13).
package cleanup;

public abstract class Cleaner {
    public static void clean(Cleaner cleaner) {
        cleaner.run();
    }

    protected abstract void run();
}
