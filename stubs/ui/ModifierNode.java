// Stand-in for Compose's Modifier.Node (MultiFunctionRef kind default): attached flag, kind sets, parent link.
package ui;

public class ModifierNode {
    public boolean attached;
    public int kindSet;
    public int aggregateKindSet;
    public ModifierNode parent;
}
