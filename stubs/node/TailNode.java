// Stand-in for Compose's NodeChain tail node (MultiFunctionRef kind default).
package node;

public class TailNode extends ui.ModifierNode {
}
