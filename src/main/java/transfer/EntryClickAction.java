package transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** The click on an entry row's action (C.v_2 kind 3): hands the entry to onSelect. */
public final class EntryClickAction implements Function0<Object> {
    public final Function1 onSelect;
    public final ListEntry entry;
    public final int kind;

    public EntryClickAction(Function1 onSelect, ListEntry entry, int kind) {
        this.onSelect = onSelect;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(entry);
        return Unit.INSTANCE;
    }
}
