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
}
