package app.transfer;

import java.util.List;

/**
 * Composable wrapper that forwards its stored lists, flags, heading and callbacks to
 * TransferScreen.
 */
public final class ScreenContent implements y3.e_2 {
    public final List items;
    public final List options;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final String heading;
    public final y3.c_2 onItemClick;
    public final y3.c_2 onItemLongClick;
    public final y3.c_2 onSearch;
    public final y3.a_2 onDismiss;
    public final y3.a_2 onConfirm;
    public final y3.a_2 onCancel;
    public final y3.c_2 onSelect;
    public final y3.a_2 onClose;

    public ScreenContent(List items, List options, boolean isEnabled, boolean isVisible, String heading, y3.c_2 onItemClick, y3.c_2 onItemLongClick, y3.c_2 onSearch, y3.a_2 onDismiss, y3.a_2 onConfirm, y3.a_2 onCancel, y3.c_2 onSelect, y3.a_2 onClose, int i) {
        this.items = items;
        this.options = options;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.heading = heading;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onSearch = onSearch;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onClose = onClose;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        V.H_2 composer = (V.H_2) obj;
        ((Integer) obj2).intValue();
        // TransferScreen always gets V.p_2.G(1), whatever int is passed in.
        int i = V.p_2.G(1);
        // The thirteen stored values are passed in the same order as the constructor parameters.
        TransferScreensKt.TransferScreen(this.items, this.options, this.isEnabled, this.isVisible, this.heading, this.onItemClick, this.onItemLongClick, this.onSearch, this.onDismiss, this.onConfirm, this.onCancel, this.onSelect, this.onClose, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}
