package transfer;

/** The click on an entry row's action (C.v_2 kind 3): hands the entry to onSelect. */
public final class EntryClickAction implements y3.a_2 {
    public final y3.c_2 onSelect;
    public final ListEntry entry;
    public final int kind;

    public EntryClickAction(y3.c_2 onSelect, ListEntry entry, int kind) {
        this.onSelect = onSelect;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        onSelect.g(entry);
        return kotlin.Unit.INSTANCE;
    }
}
