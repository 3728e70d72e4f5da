// Stand-in for Compose's LazyListScope (R8 name x.f), the receiver of a LazyColumn body: it keeps
// the item contents it is handed, in order; nothing is laid out or drawn.
package x;

import java.util.ArrayList;
import java.util.List;

public class f {
    public final List<Object> items = new ArrayList<>();

    /** item$default(scope, content): adds one item with the given content. */
    public static void a(f scope, Object content) {
        scope.items.add(content);
    }

    // SETTINGS: constructed by the merged StateAction (mode 8) from a LazyColumn body; the plain
    // constructor stays for the other callers.
    public f() {
    }

    public f(y3.c_2 content) {
        content.g(this);
    }
}
