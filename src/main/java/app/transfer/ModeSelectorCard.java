/*
 * Composable lambda that forwards a title, three flags and five callbacks, unchanged and in
 * constructor order, to SettingsScreensKt.PermissionWarningBanner when it is invoked with a
 * composer and a change mask.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModeSelectorCard implements Function2<Object, Object, Object> {
    public final String $title;
    public final boolean $enabled;
    public final boolean $selected;
    public final boolean $visible;
    public final Function0 $onAccept;
    public final Function0 $onReject;
    public final Function0 $onCancel;
    public final Function0 $onOpen;
    public final Function0 $onDismiss;

    public ModeSelectorCard(String title, boolean enabled, boolean selected, boolean visible, Function0 onAccept, Function0 onReject, Function0 onCancel, Function0 onOpen, Function0 onDismiss, int changed) {
        this.$title = title;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$visible = visible;
        this.$onAccept = onAccept;
        this.$onReject = onReject;
        this.$onCancel = onCancel;
        this.$onOpen = onOpen;
        this.$onDismiss = onDismiss;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a V.H_2; any other type fails this cast.
        V.H_2 composer = (V.H_2) obj;
        ((Integer) obj2).getClass();
        // The caller's integer is only type-checked. The value passed on comes from V.p_2.G(1) and
        // not from that integer.
        int changed = V.p_2.G(1);
        SettingsScreensKt.PermissionWarningBanner(this.$title, this.$enabled, this.$selected, this.$visible, this.$onAccept, this.$onReject, this.$onCancel, this.$onOpen, this.$onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
