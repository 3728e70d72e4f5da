/*
 * Composable lambda that captures the transfer screen's lists, flags, heading and callbacks and,
 * when invoked with a composer, forwards all of them unchanged to
 * TransferScreensKt.TransferScreen, returning Unit.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;

public final class ScreenContent implements Function2<Object, Object, Object> {
    public final List items;
    public final List options;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final String heading;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onSearch;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function1 onSelect;
    public final Function0 onClose;

    /**
     * The last int parameter is accepted but not stored.
     */
    public ScreenContent(List items, List options, boolean isEnabled, boolean isVisible, String heading, Function1 onItemClick, Function1 onItemLongClick, Function1 onSearch, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function1 onSelect, Function0 onClose, int i) {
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
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer and is passed straight on to TransferScreen.
        V.H_2 composer = (V.H_2) obj;
        ((Integer) obj2).intValue();
        // The value from V.p_2.G(1) is passed as the final argument of the screen call.
        int i = V.p_2.G(1);
        TransferScreensKt.TransferScreen(this.items, this.options, this.isEnabled, this.isVisible, this.heading, this.onItemClick, this.onItemLongClick, this.onSearch, this.onDismiss, this.onConfirm, this.onCancel, this.onSelect, this.onClose, composer, i);
        return Unit.INSTANCE;
    }
}
