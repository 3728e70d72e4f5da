// Stand-in for Compose key-event type helper (CoroutineBody kind 0) (R8 name D0.d_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package D0;

public final class d_2 {
    private d_2() {
    }

    /** 2 = KeyDown, 1 = KeyUp, 0 = unknown. */
    public static int c(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }
}
