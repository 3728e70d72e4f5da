package app.transfer;

import kotlin.Unit;

/**
 * Passes its nine captured values unchanged to PermissionWarningBanner. The constructor's int
 * argument is not stored.
 */
public final class ModeSelectorCard implements y3.e_2 {
    public final String $title;
    public final boolean $enabled;
    public final boolean $selected;
    public final boolean $visible;
    public final y3.a_2 $onAccept;
    public final y3.a_2 $onReject;
    public final y3.a_2 $onCancel;
    public final y3.a_2 $onOpen;
    public final y3.a_2 $onDismiss;

    public ModeSelectorCard(String title, boolean enabled, boolean selected, boolean visible, y3.a_2 onAccept, y3.a_2 onReject, y3.a_2 onCancel, y3.a_2 onOpen, y3.a_2 onDismiss, int changed) {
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

    @Override // y3.e_2
    public final Object d(Object obj, Object obj2) {
        V.H_2 composer = (V.H_2) obj;
        ((Integer) obj2).getClass();
        int changed = V.p_2.G(1);
        SettingsScreensKt.PermissionWarningBanner(this.$title, this.$enabled, this.$selected, this.$visible, this.$onAccept, this.$onReject, this.$onCancel, this.$onOpen, this.$onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
