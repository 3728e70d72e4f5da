// Stand-in for Compose's FocusEventModifierNode (MultiFunctionRef kind default).
package focus;

public interface FocusEventNode {
    void onStateChanged(ConnectionLifecycleListenerProxy state);
}
