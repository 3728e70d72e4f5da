// Stand-in for Compose's FocusInvalidationManager (MultiFunctionRef kind default).
package focus;

public class InvalidationTracker {
    public containers.FlatSet pendingTargets = new containers.FlatSet();
    public containers.FlatSet pendingEvents = new containers.FlatSet();
    public FocusController owner;
    public boolean scheduled;
}
