// Stand-in for Compose's LazyListScope (R8 name x.f), the receiver of a LazyColumn body: it keeps
// the item contents it is handed, in order; nothing is laid out or drawn.
package x;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import java.util.ArrayList;
import java.util.List;

public class f {
    public final List<Function3> items = new ArrayList<>();

    /** item$default(scope, content): adds one item with the given content. */
    public static void a(f scope, Object content) {
        scope.items.add((Function3) content);
    }

    // constructed by the merged StateAction (mode 8) from a LazyColumn body; the plain
    // constructor stays for the other callers.
    public f() {
    }

    public f(Function1 content) {
        content.invoke(this);
    }
    // items(count, key, contentType, itemContent): adds one item per index; composing it
    // asks the key and content type of that index, then runs itemContent(scope, index).
    public void b(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            final int index = i;
            items.add((Function3) (scope, composer, changed) -> {
                key.invoke(index);
                contentType.invoke(index);
                return itemContent.invoke(scope, index, composer, changed);
            });
        }
    }
}
