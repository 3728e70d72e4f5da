// Stand-in for Compose's NodeChain (MultiFunctionRef kind default): head and tail nodes.
package node;

public class PayloadInfo {
    public Object head;
    public Object tail;
}
