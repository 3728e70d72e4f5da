// Stand-in for Compose's FocusStateImpl (MultiFunctionRef kind default).
package focus;

public enum ConnectionLifecycleListenerProxy {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
