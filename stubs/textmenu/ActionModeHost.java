// Stand-in for Compose's AndroidTextToolbar (RelayWorker kind 1): the view the floating text menu
// starts on and the action mode it shows.
package textmenu;

public class ActionModeHost {
    public final android.view.View view;
    public android.view.ActionMode actionMode;

    public ActionModeHost(android.view.View view) {
        this.view = view;
    }
}
