package app.ui4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.transfer.SettingsScreensKt;
import at.solmerel.transferly.R;
import kotlin.Unit;

/**
 * A row of the settings main page's list (PeerListContent), by kind: 5 feature access, 6
 * permissions, 7 connections; the row opens its page through the action.
 */
public final class ItemContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Function0 action;

    public ItemContent(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        V.H_2 composer = (V.H_2) p2;
        int changed = (Integer) p3;
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            int title = kind == 5 ? R.string.receive_in_background_title : kind == 6 ? R.string.permissions_core_section : R.string.connection_routes;
            SettingsScreensKt.SettingRow(0, B2.I4.b(title, composer), "", this.action, composer, 0);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
