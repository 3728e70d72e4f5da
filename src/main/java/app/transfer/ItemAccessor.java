package app.transfer;

import java.util.List;

public final class ItemAccessor implements y3.c_2 {
    public final List items;
    public final int kind;

    public ItemAccessor(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object g(Object obj) {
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
