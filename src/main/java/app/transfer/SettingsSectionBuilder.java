/*
 * Two-argument callback that only forwards its captured values to
 * TransferScreensKt.renderDeviceSections. The twenty-two fields carry the constructor values
 * unchanged, in constructor order. They are followed by the first argument cast to V.H_2 and a
 * value from V.p_2.G(1). The fields, the constructor and the single call in invoke must change
 * together whenever that function's parameters change.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;

public final class SettingsSectionBuilder implements Function2<Object, Object, Object> {
    public final List items;

    public final List selected;

    public final boolean enabled;

    public final boolean expanded;

    public final String subtitle;

    public final NearbyProgress trailing;

    public final String label;

    public final boolean checked;

    public final String hint;

    public final boolean visible;

    public final boolean loading;

    public final Function1 onPrimary;

    public final Function1 onSecondary;

    public final Function1 onTertiary;

    public final Function0 onToggle;

    public final Function0 onSelect;

    public final Function1 onDismiss;

    public final Function1 onConfirm;

    public final Function2 rowContent;

    public final Function1 onRetry;

    public final Function0 onReset;

    public final Function1 onAction;

    public SettingsSectionBuilder(List items, List selected, boolean enabled, boolean expanded, String subtitle, NearbyProgress trailing, String label, boolean checked, String hint, boolean visible, boolean loading, Function1 onPrimary, Function1 onSecondary, Function1 onTertiary, Function0 onToggle, Function0 onSelect, Function1 onDismiss, Function1 onConfirm, Function2 rowContent, Function1 onRetry, Function0 onReset, Function1 onAction, int mask) {
        this.items = items;
        this.selected = selected;
        this.enabled = enabled;
        this.expanded = expanded;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.label = label;
        this.checked = checked;
        this.hint = hint;
        this.visible = visible;
        this.loading = loading;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onToggle = onToggle;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.rowContent = rowContent;
        this.onRetry = onRetry;
        this.onReset = onReset;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A first argument of any other type fails here with ClassCastException.
        final V.H_2 composer = (V.H_2) p0;
        ((Number) p1).intValue();
        // Computed anew on every invoke and passed as the last argument.
        final int n = V.p_2.G(1);
        // The argument order must match renderDeviceSections exactly: several neighbours share a
        // type, such as subtitle, label and hint or the Function1 callbacks, so a swap would
        // compile but route values to the wrong parameter.
        TransferScreensKt.renderDeviceSections(this.items, this.selected, this.enabled, this.expanded, this.subtitle, this.trailing, this.label, this.checked, this.hint, this.visible, this.loading, this.onPrimary, this.onSecondary, this.onTertiary, this.onToggle, this.onSelect, this.onDismiss, this.onConfirm, this.rowContent, this.onRetry, this.onReset, this.onAction, composer, n);
        return Unit.INSTANCE;
    }
}
