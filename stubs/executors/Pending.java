// Stand-in for a library pending task holder (TaskRunnable kind 12).
package executors;

public class Pending {
    public Runnable task;
}
