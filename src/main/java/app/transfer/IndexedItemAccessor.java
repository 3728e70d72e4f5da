/*
 * Looks up an item in a list by index as a one-argument function whose argument must be a Number,
 * narrowed with intValue. Every variant, including any value outside 0 to 4, performs the same
 * lookup and discards the item, so invoke always returns null. Its only observable effects are
 * exceptions: an IndexOutOfBoundsException for an index outside the list's range, or a
 * ClassCastException for a non-Number argument.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class IndexedItemAccessor implements Function1<Object, Object> {
    public final int variant;
    public final ArrayList items;

    public IndexedItemAccessor(int variant, ArrayList items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0:
                {
                    // Example: a Double 3.9 becomes index 3; a null argument passes the cast but
                    // throws a NullPointerException at intValue.
                    int index = ((Number) p0).intValue();
                    items.get(index);
                    break;
                }
            case 1:
                {
                    int index = ((Number) p0).intValue();
                    items.get(index);
                    break;
                }
            case 2:
                {
                    int index = ((Number) p0).intValue();
                    items.get(index);
                    break;
                }
            case 3:
                {
                    int index = ((Number) p0).intValue();
                    items.get(index);
                    break;
                }
            case 4:
                {
                    int index = ((Number) p0).intValue();
                    items.get(index);
                    break;
                }
            default:
                {
                    int index = ((Number) p0).intValue();
                    items.get(index);
                    break;
                }
        }
        return null;
    }
}
