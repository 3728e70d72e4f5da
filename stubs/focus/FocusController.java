// Stand-in for Compose's FocusOwnerImpl (MultiFunctionRef kind default).
package focus;

public class FocusController {
    public ConnectionLifecycleListener rootTarget = new ConnectionLifecycleListener();
    public ConnectionLifecycleListener active;

    public ConnectionLifecycleListener activeTarget() {
        return active;
    }

    public void resetFocus() {
        active = null;
    }
}
