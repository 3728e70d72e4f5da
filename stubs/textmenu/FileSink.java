// Stand-in for Compose's TextActionModeCallback (RelayWorker kind 1, ActionModeCallbackWrapper): fills
// the floating text menu and gives the content bounds it is placed near.
package textmenu;

import kotlin.jvm.functions.Function0;

public abstract class FileSink {
    public final ActionModeResource menuSession;
    public final Function0 contentBounds;

    protected FileSink(ActionModeResource menuSession, Function0 contentBounds) {
        this.menuSession = menuSession;
        this.contentBounds = contentBounds;
    }

    public abstract boolean populateMenu(android.view.Menu menu);
}
