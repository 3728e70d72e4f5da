// Stand-in for androidx.lifecycle.LifecycleRegistry (androidx.lifecycle is not served here): it
// keeps the last event it was handed; nothing observes it.
package androidx.lifecycle;

public class LifecycleRegistry {
    public Lifecycle.Event lastEvent;

    public void handleLifecycleEvent(Lifecycle.Event event) {
        this.lastEvent = event;
    }
}
