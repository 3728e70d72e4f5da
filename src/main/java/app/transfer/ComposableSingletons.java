package app.transfer;

import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import kotlin.Unit;

/**
 * The program's fixed composable lambdas in app.transfer (the compiler's ComposableSingletons):
 * each is created once and holds no state. The relay session card's buttons: copy ID, copy code,
 * share and end.
 */
public final class ComposableSingletons {
    public static final f0.e_2 firstLabelButtonContent = new f0.e_2(-1001, false, new Label("Filled.ContentCopy", R.string.copy_id));
    public static final f0.e_2 secondLabelButtonContent = new f0.e_2(-1002, false, new Label("Filled.Password", R.string.copy_code));
    public static final f0.e_2 leadingButtonContent = new f0.e_2(-1003, false, new Label("Filled.Share", R.string.action_share));
    public static final f0.e_2 trailingButtonContent = new f0.e_2(-1004, false, new Label("Filled.StopCircle", R.string.action_end));

    // The support card's buttons (SettingsCardContent3): e-mail support, copy diagnostics.
    public static final f0.e_2 settingsFilledButtonContent = new f0.e_2(-1005, false, new Label("Filled.Email", R.string.email_support));
    public static final f0.e_2 settingsOutlinedButtonContent = new f0.e_2(-1006, false, new Label("Filled.ContentCopy", R.string.copy_diagnostics));

    private ComposableSingletons() {
    }

    /** A button label: an icon, then the text on one line. */
    static final class Label implements Function3<Object, Object, Object, Object> {
        final y0.f icon;
        final int text;

        Label(String iconName, int text) {
            this.icon = new y0.e_2(iconName, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
            this.text = text;
        }

        @Override
        public Object invoke(Object rowScope, Object composerArg, Object changed) {
            V.H_2 composer = (V.H_2) composerArg;
            S.a0_2.b(this.icon, null, v.o0_2.g(l0.l_2.a, 16), 0L, composer, 48, 8);
            v.b_2.f(composer, v.o0_2.j(5));
            S.z1_2.b(B2.I4.b(this.text, composer), null, 0L, B2.w5.b(12), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 253950);
            return Unit.INSTANCE;
        }
    }
}
