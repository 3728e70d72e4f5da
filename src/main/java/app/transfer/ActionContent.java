/*
 * Supplies three composable bodies from one class: the int variant picks which one invoke runs,
 * and every branch reads the single state object $filter$delegate. Variant 0 passes the state's
 * value and a setter to TransferScreensKt.renderFilterHeader. Variant 1 shows a button label
 * chosen by a Boolean held in the state. Any other variant shows an S.G0_2.a field bound to a
 * String held in the state. Each branch casts obj2 to the composer and obj3 to an int, draws only
 * when $composer.P(...) returns true, otherwise calls $composer.S(), and returns Unit.INSTANCE.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import app.ui.StateSetter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionContent implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction. 0 and 1 select their own cases, and every other value, negatives
     * included, selects the default branch.
     */
    public final int variant;
    /**
     * The type of value this state holds must match the variant: variant 1 casts it to Boolean and
     * the default branch to String, so a mismatch throws ClassCastException when that branch
     * draws.
     */
    public final V.a0_2 $filter$delegate;

    public ActionContent(int variant, V.a0_2 $filter$delegate) {
        this.variant = variant;
        this.$filter$delegate = $filter$delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                V.H_2 $composer = (V.H_2) obj2;
                int $changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter((x.c_2) obj, "$this$item");
                // Worked check: $changed = 16 gives (16 & 0x11) == 16, so the second argument is
                // false, while $changed = 0 or 17 makes it true. The same test guards all three
                // branches.
                if ($composer.P($changed & 1, ($changed & 0x11) != 16)) {
                    V.a0_2 composeState = this.$filter$delegate;
                    Object uiState = composeState.getValue();
                    // Remember the state setter across recompositions
                    Object stateSetter = $composer.M();
                    // M() is compared by identity with V.j_2.a. Only on a match is a StateSetter
                    // built, with 8 and this state, and passed to h0. Otherwise the object M()
                    // returned is used as the setter.
                    if (stateSetter == V.j_2.a) {
                        stateSetter = new StateSetter(8, composeState);
                        $composer.h0(stateSetter);
                    }
                    TransferScreensKt.renderFilterHeader(uiState, (Function1) stateSetter, $composer, 48);
                } else {
                    $composer.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                V.H_2 $composer = (V.H_2) obj2;
                int $changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter((v.l0_2) obj, "$this$Button");
                if ($composer.P($changed & 1, ($changed & 0x11) != 16)) {
                    // true in the state selects R.string.button_sending and false selects
                    // R.string.button_send. A null value throws during unboxing before any text is
                    // drawn.
                    S.z1_2.b(B2.I4.b(((Boolean) this.$filter$delegate.getValue()).booleanValue() ? R.string.button_sending : R.string.button_send, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 0x3FFFE);
                } else {
                    $composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                V.H_2 $composer = (V.H_2) obj2;
                int $changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter((x.c_2) obj, "$this$item");
                if ($composer.P($changed & 1, ($changed & 0x11) != 16)) {
                    V.a0_2 composeState = this.$filter$delegate;
                    String value = (String) composeState.getValue();
                    v.z_2 modifier = v.o0_2.a;
                    B.d_2 rounded = B.e_2.a(18);
                    Object stateSetter = $composer.M();
                    // Same pattern as variant 0, but the setter is built with 10 instead of 8.
                    if (stateSetter == V.j_2.a) {
                        stateSetter = new StateSetter(10, composeState);
                        $composer.h0(stateSetter);
                    }
                    // The shape comes from B.e_2.a(18) and the two labels from TransferUtils. The
                    // state value is passed as the field's text and the stored setter as its
                    // change callback.
                    S.G0_2.a(value, (Function1) stateSetter, modifier, false, null, null, TransferUtils.singleLabel, TransferUtils.Supporting, null, null, null, true, 0, 0, rounded, null, $composer, 113246640, 12582912, 6159992);
                } else {
                    $composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
