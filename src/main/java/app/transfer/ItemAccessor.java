/*
 * Function1 that treats its argument as a Number index, calls items.get on it and always returns
 * null.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ItemAccessor implements Function1<Object, Object> {
    public final List items;
    public final int kind;

    public ItemAccessor(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 and every other kind take identical steps; an out-of-range index makes List.get
        // throw IndexOutOfBoundsException.
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            default:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                return null;
        }
    }
}
