package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import kotlin.Unit;

/**
 * The nearby tab's first item (PeerListContent2): kind 0 puts kind 1 in a SaltyCard. Kind 1 is
 * this device's name over its key (a click opens the receive settings, onClick) and the
 * "Receive in background" switch (checked, onCheckedChange). Kind 2 is the button's label.
 */
public final class SaltyCardContent2 implements Function3<Object, Object, Object, Object> {
    public final Function0 onClick;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int kind;

    public SaltyCardContent2(Function0 onClick, String title, String subtitle, boolean checked, Function1 onCheckedChange, int kind) {
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        V.H_2 composer = (V.H_2) composerArg;
        int flags = (Integer) changed;
        if (!composer.P(flags & 1, (flags & 17) != 16)) {
            composer.S();
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            TransferScreensKt.SaltyCard(v.o0_2.a, f0.j_2.d(-1820822684, new SaltyCardContent2(this.onClick, this.title,
                    this.subtitle, this.checked, this.onCheckedChange, 1), composer), composer, 54);
            return Unit.INSTANCE;
        }
        if (this.kind == 2) {
            // The button's label: the name, and under it the key when there is one.
            S.z1_2.b(this.title, null, TransferScreensKt.getDurationXl(), B2.w5.b(15), a1.k_2.i, 0L, null, 0L, 0, false, 1, 0,
                    null, composer, 1597440, 3072, 253866);
            if (this.subtitle != null && !this.subtitle.isEmpty()) {
                S.z1_2.b(this.subtitle, null, TransferScreensKt.getDurationSmall(), B2.w5.b(11), null, 0L, null, 0L, 0, false, 1,
                        0, null, composer, 24576, 3072, 253930);
            }
            return Unit.INSTANCE;
        }
        // The name and key: the whole line is the button.
        S.l_2.i(this.onClick, v.o0_2.a, true, null, null, null, f0.j_2.d(-1820822685, new SaltyCardContent2(null,
                this.title, this.subtitle, false, null, 2), composer), composer, 0, 0);
        SettingsScreensKt.VerticalSpacer(0, composer);
        SettingsScreensKt.SettingsSwitchItem(B2.C4.a(), B2.I4.b(R.string.receive_in_background_title, composer),
                B2.I4.b(this.checked ? R.string.background_receive_on_summary : R.string.background_receive_off_summary, composer),
                this.checked, this.onCheckedChange, composer, 0);
        return Unit.INSTANCE;
    }
}
