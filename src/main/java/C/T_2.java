package C;

import java.util.List;

/**
 * The key of a lazy list's item (the Function1 `key` of LazyListScope.items): the key function
 * applied to the item at the index. The kinds are the lists that use it (peers, invites, recent
 * devices, files to share); all look the key up the same way.
 */
public final class T_2 implements y3.c_2 {
    public final int kind;
    public final y3.c_2 key;
    public final List items;

    public T_2(int kind, y3.c_2 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object g(Object index) {
        return this.key.g(this.items.get(((Number) index).intValue()));
    }
}
