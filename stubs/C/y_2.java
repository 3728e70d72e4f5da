// Stand-in for a Compose key-command decoder (CoroutineBody kind 0) (R8 name C.y_2), library code merged into the program's kind-switch
// classes; plain, with only the members those classes use.
package C;

public class y_2 {
    /** Decoded key command, or null; d says whether it edits text. */
    public C.x1_2 a(android.view.KeyEvent event) {
        return null;
    }
}
