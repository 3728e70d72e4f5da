// Stand-in for androidx.lifecycle.Lifecycle (androidx.lifecycle is not served here): only the
// events that TaskRunnable kind 10 (ProcessLifecycleOwner's delayed pause/stop, library code)
// dispatches.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_PAUSE,
        ON_STOP
    }
}
