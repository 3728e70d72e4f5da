// Stand-in for Compose's DelegatableNodeKt.requireLayoutNode (MultiFunctionRef kind default).
package node;

public final class NodeLookup {
    public static BluetoothOffer layoutNodeOf(focus.ConnectionLifecycleListener target) {
        return target.layoutNode;
    }
}
