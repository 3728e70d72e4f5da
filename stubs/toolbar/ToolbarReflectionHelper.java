// Stand-in for Compose's AndroidTextToolbar (TaskRunnable kind 1): the shown action mode.
package toolbar;

public class ToolbarReflectionHelper {
    public android.view.ActionMode actionMode;
}
