// Stand-in for a library event dispatcher (TaskRunnable kind 4).
package events;

public abstract class EventHandler {
    public static void dispatch(EventHandler handler) {
        handler.handle();
    }

    protected abstract void handle();
}
