// Stand-in for the Compose text menu session (RelayWorker kind 1, ActionModeCallbackWrapper): closed
// when no action mode shows or when it ends.
package textmenu;

public interface ActionModeResource {
    void close();
}
