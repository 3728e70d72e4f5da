package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import B2.w5;

import android.content.Context;

import at.solmerel.transferly.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Content lambda keyed by switchIndex. Index 0 wraps a SettingsCard around the index-2 body, index
 * 1 draws one settings row, and any other value draws the card body with two buttons.
 */
public final class SettingsCardContent3 implements Function3<Object, Object, Object, Object> {
    public final int switchIndex;
    public final Context context;
    public final String entryKey;

    public SettingsCardContent3(int switchIndex, Context context, String entryKey) {
        this.switchIndex = switchIndex;
        this.context = context;
        this.entryKey = entryKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.switchIndex;
        V.c_2 empty = V.j_2.a;
        Unit unit = Unit.INSTANCE;
        String entryKey = this.entryKey;
        Context context = this.context;
        switch (index) {
            case 0: {
                x.c_2 lazyItemScope = (x.c_2) obj;
                V.H_2 composer = (V.H_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Mask 17 keeps bits 0 and 4, and P gets false only when intValue & 17 equals 16.
                // On that path only S() runs.
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    SettingsScreensKt.SettingsCard(null, f0.j_2.d(-250045147, new SettingsCardContent3(2, context, entryKey), composer), composer, 48, 1);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                x.c_2 lazyItemScope = (x.c_2) obj;
                V.H_2 composer = (V.H_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    y0.f vector = B2.S3_2.a();
                    String str = B2.I4.b(R.string.settings_item_account_key, composer);
                    // The cached action is replaced when either context or entryKey fails its
                    // change check, so the row acts on the current pair. The row uses mode 0.
                    boolean changed = composer.h(context) | composer.f(entryKey);
                    Object actionSlot = composer.M();
                    if (changed || actionSlot == empty) {
                        actionSlot = new ClipboardOrToastAction(0, context, entryKey);
                        composer.h0(actionSlot);
                    }
                    SettingsScreensKt.SettingsRow(vector, str, (Function0) actionSlot, composer, 384);
                } else {
                    composer.S();
                }
                return unit;
            }
            default: {
                v.s_2 columnScope = (v.s_2) obj;
                V.H_2 composer = (V.H_2) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    // Node setup follows the same order as every layout node: a0(), then k or k0,
                    // then the five setters.
                    v.r_2 columnPolicy = v.p_2.a(v.h_2.c, l0.b_2.p, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    V.o0_2 locals = composer.l();
                    l0.l_2 modifier = l0.l_2.a;
                    l0.o_2 columnModifier = l0.a_2.c(composer, modifier);
                    L0.g_2.a.getClass();
                    L0.e_2 constructor = L0.f.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.k0();
                    }
                    V.p_2.E(composer, columnPolicy, L0.f.f);
                    V.p_2.E(composer, locals, L0.f.e);
                    V.p_2.E(composer, Integer.valueOf(compositeKey), L0.f.g);
                    V.p_2.A(composer, L0.f.h);
                    V.p_2.E(composer, columnModifier, L0.f.d);
                    String title = B2.I4.b(R.string.need_help_title, composer);
                    long titleColor = TransferScreensKt.titleColor();
                    a1.k_2 bold = a1.k_2.i;
                    S.z1_2.b(title, null, titleColor, w5.b(17), bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    v.b_2.f(composer, v.o0_2.b(modifier, 3));
                    S.z1_2.b(B2.I4.b(R.string.support_summary, composer), null, TransferScreensKt.getSubtitleColor(), w5.b(11), null, 0L, null, w5.b(15), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    // This closes the column holding title and subtitle. The spacer and buttons
                    // below are emitted outside it, into the SettingsCard column.
                    composer.p(true);
                    v.b_2.f(composer, v.o0_2.b(modifier, 14));
                    // The filled button uses mode 1 and the outlined one mode 2. Each has its own
                    // slot rebuilt on the same two inputs, and single | keeps both checks running.
                    boolean primaryChanged = composer.h(context) | composer.f(entryKey);
                    Object primarySlot = composer.M();
                    if (primaryChanged || primarySlot == empty) {
                        primarySlot = new ClipboardOrToastAction(1, context, entryKey);
                        composer.h0(primarySlot);
                    }
                    Function0 onPrimaryClick = (Function0) primarySlot;
                    v.z_2 fillWidth = v.o0_2.a;
                    S.l_2.b(onPrimaryClick, fillWidth, false, null, S.n_2.a(SettingsScreensKt.accentColor, s0.s_2.c, composer, 12), null, null, null, ComposableSingletons.settingsFilledButtonContent, composer, 805306416, 492);
                    v.b_2.f(composer, v.o0_2.b(modifier, 8));
                    boolean secondaryChanged = composer.h(context) | composer.f(entryKey);
                    Object secondarySlot = composer.M();
                    if (secondaryChanged || secondarySlot == empty) {
                        secondarySlot = new ClipboardOrToastAction(2, context, entryKey);
                        composer.h0(secondarySlot);
                    }
                    S.l_2.g((Function0) secondarySlot, fillWidth, false, null, null, null, null, ComposableSingletons.settingsOutlinedButtonContent, composer, 805306416, 508);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }
}
