// Stand-in for Compose's LayoutNode (MultiFunctionRef kind default): its node chain and parent.
package node;

public class BluetoothOffer {
    public PayloadInfo chain;
    public BluetoothOffer parent;

    public BluetoothOffer parentNode() {
        return parent;
    }
}
