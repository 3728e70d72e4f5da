// Stand-in for Compose's AndroidComposeView (TaskRunnable kind 3, 14).
package ui;

public abstract class AndroidOwner {
    public interface SemanticsOwner {
        Object rootNode();
    }

    public abstract void updateSemantics(boolean force);

    public abstract SemanticsOwner getSemanticsOwner();
}
