/*
 * Supplies three Compose content bodies for the receive settings and nearby status cards, with
 * kind choosing which body invoke runs. Kind 0 is an item body that renders a SettingsCard whose
 * content is a new kind 1 instance carrying the same two callbacks and flags. Kind 1 renders two
 * switch items, background receive and trusted-only, each with an on or off summary and its own
 * change callback. Kind 2 lays out a row holding a weighted column of status texts and a trailing
 * control bound to a Function0 action. Each kind returns early, after calling S, when the
 * composer's P returns false.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import B2.w5;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReceiveSettingsLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set to 0 or 1 by the first constructor and fixed to 2 by the second; any value other than 0
     * and 1 runs the kind 2 body.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * Holds a Function1 change callback for kinds 0 and 1 and a Function0 action for kind 2.
     * invoke casts it to match, so a mismatched type throws ClassCastException.
     */
    public final Function firstContent;
    public final boolean secondEnabled;
    /**
     * The second Function1 callback for kinds 0 and 1, or for kind 2 the status text, which may be
     * null.
     */
    public final Object secondContent;

    public ReceiveSettingsLambda(int kind, Function1 firstContent, Function1 secondContent, boolean enabled, boolean secondEnabled) {
        this.kind = kind;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.enabled = enabled;
        this.secondEnabled = secondEnabled;
    }

    /**
     * Kind 2 form: both flags together decide the third argument of the trailing control, and
     * secondEnabled alone selects the scanning text.
     */
    public ReceiveSettingsLambda(boolean enabled, boolean secondEnabled, Function0 firstContent, String secondContent) {
        this.kind = 2;
        this.enabled = enabled;
        this.secondEnabled = secondEnabled;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Function1 onFirstChange = (Function1) this.firstContent;
                Function1 onSecondChange = (Function1) this.secondContent;
                x.c_2 item = (x.c_2) obj;
                V.H_2 composer = (V.H_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Only bits 0 and 4 of the flag argument are tested: with 16 the second value
                // passed to P is false, while with 0 or 17 it is true.
                if (!composer.P(intValue & 1, (intValue & 17) != 16)) {
                    composer.S();
                    return Unit.INSTANCE;
                }
                // The nested kind 1 instance receives both callbacks and both flags unchanged, so
                // the card's switches reflect this instance's state.
                SettingsScreensKt.SettingsCard(null, f0.j_2.d(-927825932, new ReceiveSettingsLambda(1, onFirstChange, onSecondChange, this.enabled, this.secondEnabled), composer), composer, 48, 1);
                return Unit.INSTANCE;
            case 1:
                Function1 onFirstChange2 = (Function1) this.firstContent;
                Function1 onSecondChange2 = (Function1) this.secondContent;
                v.s_2 SettingsCard = (v.s_2) obj;
                V.H_2 composer2 = (V.H_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(SettingsCard, "$this$SettingsCard");
                if (!composer2.P(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.S();
                    return Unit.INSTANCE;
                }
                y0.f icon = B2.C4.a();
                String stringResource = B2.I4.b(R.string.receive_in_background_title, composer2);
                boolean booleanValue = this.enabled;
                String absence;
                // The summary follows the flag: enabled picks the on summary, otherwise the off
                // summary, and each call passes its own number to B2.g_2.x.
                if (booleanValue) {
                    absence = B2.g_2.x(composer2, 1712480965, R.string.background_receive_on_summary, composer2, false);
                } else {
                    absence = B2.g_2.x(composer2, 1712482711, R.string.background_receive_off_summary, composer2, false);
                }
                SettingsScreensKt.SettingsSwitchItem(icon, stringResource, absence, booleanValue, onFirstChange2, composer2, 0);
                SettingsScreensKt.VerticalSpacer(0, composer2);
                // The second switch repeats the pattern for trusted-only, driven by secondEnabled
                // and reported through onSecondChange2, after VerticalSpacer.
                SettingsScreensKt.SettingsSwitchItem(B2.F3_2.a(), B2.I4.b(R.string.trusted_only_title, composer2), this.secondEnabled ? B2.g_2.x(composer2, 1712490052, R.string.trusted_only_on_summary, composer2, false) : B2.g_2.x(composer2, 1712491781, R.string.trusted_only_off_summary, composer2, false), this.secondEnabled, onSecondChange2, composer2, 0);
                return Unit.INSTANCE;
            default:
                Function0 action2 = (Function0) this.firstContent;
                String str = (String) this.secondContent;
                x.c_2 Card = (x.c_2) obj;
                V.H_2 composer3 = (V.H_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(Card, "$this$item");
                boolean changed3 = (intValue3 & 17) != 16;
                int force3 = intValue3 & 1;
                if (!composer3.P(force3, changed3)) {
                    composer3.S();
                    return Unit.INSTANCE;
                }
                // Outer row node
                l0.f verticalAlignment = l0.b_2.n;
                // The calls that follow set the measure policy, locals, key hash and modifier in
                // that order, and the column below repeats the same order with its own values.
                v.k0_2 rowPolicy = v.j0_2.a(v.h_2.a, verticalAlignment, composer3, 48);
                int keyHash = Long.hashCode(composer3.T);
                V.o0_2 currentLocals = composer3.l();
                l0.l_2 modifier = l0.l_2.a;
                l0.o_2 materialized = l0.a_2.c(composer3, modifier);
                L0.g_2.a.getClass();
                L0.e_2 constructor = L0.f.b;
                composer3.a0();
                if (composer3.S) {
                    composer3.k(constructor);
                } else {
                    composer3.k0();
                }
                L0.d_2 setMeasurePolicy = L0.f.f;
                V.p_2.E(composer3, rowPolicy, setMeasurePolicy);
                L0.d_2 setLocals = L0.f.e;
                V.p_2.E(composer3, currentLocals, setLocals);
                Integer keyHashValue = keyHash;
                L0.d_2 setKeyHash = L0.f.g;
                V.p_2.E(composer3, keyHashValue, setKeyHash);
                L0.c_2 updateKeyHash = L0.f.h;
                V.p_2.A(composer3, updateKeyHash);
                L0.d_2 setModifier = L0.f.d;
                V.p_2.E(composer3, materialized, setModifier);
                if (!(1.0f > 0.0d)) {
                    w.a_2.a("invalid weight; must be greater than zero");
                }
                // Weighted column node holding the texts
                v.Y_2 weight = new v.Y_2(1.0f, true);
                v.r_2 columnPolicy = v.p_2.a(v.h_2.c, l0.b_2.p, composer3, 0);
                int keyHash2 = Long.hashCode(composer3.T);
                V.o0_2 currentLocals2 = composer3.l();
                l0.o_2 materialized2 = l0.a_2.c(composer3, weight);
                composer3.a0();
                if (composer3.S) {
                    composer3.k(constructor);
                } else {
                    composer3.k0();
                }
                V.p_2.E(composer3, columnPolicy, setMeasurePolicy);
                V.p_2.E(composer3, currentLocals2, setLocals);
                B2.g_2.t(keyHash2, composer3, setKeyHash, composer3, updateKeyHash);
                V.p_2.E(composer3, materialized2, setModifier);
                // The title line is always emitted; what comes after it depends on the flags and
                // the status text.
                S.z1_2.b(B2.I4.b(R.string.nearby_status, composer3), null, TransferScreensKt.getDurationXl(), w5.b(18), a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262058);
                // Scanning text takes precedence: with secondEnabled true, str is not shown even
                // when set. A null or blank str, such as two spaces, shows nothing, and otherwise
                // str itself is shown.
                if (this.secondEnabled) {
                    // Each of the three branches calls X with its own number and then p(false), so
                    // the same pair of calls happens on every path, including the empty one.
                    composer3.X(426963149);
                    S.z1_2.b(B2.I4.b(R.string.status_scanning, composer3), null, TransferScreensKt.getDurationSlow(), w5.b(10), a1.k_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262058);
                    composer3.p(false);
                } else if (str == null || StringsKt.isBlank(str)) {
                    composer3.X(427252782);
                    composer3.p(false);
                } else {
                    composer3.X(427159565);
                    S.z1_2.b(str, null, TransferScreensKt.getDurationSmall(), w5.b(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                    composer3.p(false);
                }
                // This p(true) follows the column's texts; the second one, after the control, ends
                // the row's content.
                composer3.p(true);
                // The third argument is true only when both flags are false; for example enabled
                // false and secondEnabled true gives false. The content lambda receives
                // secondEnabled through SwitchContent.
                S.l_2.e(action2, v.o0_2.g(modifier, 34), !this.enabled && !this.secondEnabled, null, null, f0.j_2.d(1922505868, new SwitchContent(1, this.secondEnabled), composer3), composer3, 1572912, 56);
                composer3.p(true);
                return Unit.INSTANCE;
        }
    }
}
