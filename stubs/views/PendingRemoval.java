// Stand-in for a view waiting to be removed from its parent (TaskRunnable kind default).
package views;

public class PendingRemoval {
    public android.view.View view;
}
