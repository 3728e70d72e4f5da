package C;

import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * The key of a lazy list's item (the Function1 `key` of LazyListScope.items): the key function
 * applied to the item at the index. The kinds are the lists that use it (peers, invites, recent
 * devices, files to share); all look the key up the same way.
 */
public final class T_2 implements Function1<Object, Object> {
    public final int kind;
    public final Function1 key;
    public final List items;

    public T_2(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
