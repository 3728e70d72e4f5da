// Stand-in for Compose's FocusTargetNode (MultiFunctionRef kind 9, default).
package focus;

public class ConnectionLifecycleListener {
    public boolean attached;
    public ui.ModifierNode node = new ui.ModifierNode();
    public node.BluetoothOffer layoutNode;
    public ConnectionLifecycleListenerProxy state = ConnectionLifecycleListenerProxy.Inactive;

    /** The focus target node for a target (kind 9). */
    public static ConnectionLifecycleListener forTarget(Object target) {
        return target instanceof ConnectionLifecycleListener ? (ConnectionLifecycleListener) target : null;
    }

    public void invalidateFocus() {
    }

    public ConnectionLifecycleListenerProxy focusState() {
        return state;
    }
}
