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
    // LISTS: items(count, key, contentType, itemContent): adds one item per index; composing it
    // asks the key and content type of that index, then runs itemContent(scope, index).
    public void b(int count, y3.c_2 key, y3.c_2 contentType, y3.g_2 itemContent) {
        for (int i = 0; i < count; i++) {
            final int index = i;
            items.add((y3.f) (scope, composer, changed) -> {
                key.g(index);
                contentType.g(index);
                return itemContent.l(scope, index, composer, changed);
            });
        }
    }
}
