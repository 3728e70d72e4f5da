/*
 * Builds the content of several action buttons as one Function3 whose variant picks the case. Each
 * case casts its three arguments to a button scope, a V.H_2 composer and an int, and rejects a
 * null scope. It then either emits the label or, when composer.P returns false, calls composer.S.
 * The label string is chosen by $busy: an in-progress text while busy, the action text otherwise.
 * Variants 4 and 5 also emit an icon or an S.R0_2.a call before the label, and the default case
 * gets its string through B2.g_2.x rather than B2.I4.b.
 */
package app.transfer;

import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonContent2 implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the case in invoke: 0 to 5 each have their own branch, and any other value falls to
     * the default one. It is fixed at construction.
     */
    public final int variant;
    /**
     * Read on every invoke to choose between the busy and the idle string. The field is final, so
     * a change in busy state needs a new instance.
     */
    public final boolean $busy;

    public ActionButtonContent2(int i, boolean busy) {
        this.variant = i;
        this.$busy = busy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                v.l0_2 buttonScope = (v.l0_2) obj;
                V.H_2 composer = (V.H_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // composer.P gets the low bit of the int argument and whether bits 0 and 4
                // together differ from exactly 16. For 16 the pair is (0, false), for 17 it is (1,
                // true) and for 0 it is (0, true). The same gate guards every case.
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    // Busy shows button_deleting and idle shows button_delete. The 0, 0 and 262142
                    // at the end are shared by the plain-label cases 0, 3, 4 and 5.
                    S.z1_2.b(B2.I4.b(this.$busy ? R.string.button_deleting : R.string.button_delete, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                v.l0_2 buttonScope = (v.l0_2) obj;
                V.H_2 composer = (V.H_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    // Unlike cases 0 and 3, this call passes a1.k_2.i in the fifth slot together
                    // with 1572864 and 262078. Case 2 and the default case use the same trio, so
                    // these values change together.
                    S.z1_2.b(B2.I4.b(this.$busy ? R.string.button_please_wait : R.string.button_connect, composer), null, 0L, 0L, a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                v.l0_2 buttonScope = (v.l0_2) obj;
                V.H_2 composer = (V.H_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    // Same call as case 1, with button_accept as the idle text.
                    S.z1_2.b(B2.I4.b(this.$busy ? R.string.button_please_wait : R.string.button_accept, composer), null, 0L, 0L, a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                v.l0_2 buttonScope = (v.l0_2) obj;
                V.H_2 composer = (V.H_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Case 3 checks the scope under the OutlinedButton label; busy shows
                // status_scanning and idle shows button_scan.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    S.z1_2.b(B2.I4.b(this.$busy ? R.string.status_scanning : R.string.button_scan, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                v.l0_2 buttonScope = (v.l0_2) obj;
                V.H_2 composer = (V.H_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    l0.l_2 modifier = l0.l_2.a;
                    // $busy is copied once into busy, so the icon choice and the label below agree
                    // within one call.
                    boolean busy = this.$busy;
                    if (busy) {
                        // Each branch opens with composer.X under its own constant and closes with
                        // composer.p(false). The constants differ between the two branches and
                        // between cases 4 and 5.
                        composer.X(-1811214701);
                        long color = TransferScreensKt.getDurationFast();
                        // Busy path: S.R0_2.a gets the modifier passed through v.o0_2.g with 16,
                        // and the long from getDurationFast.
                        S.R0_2.a(v.o0_2.g(modifier, 16), color, 2, 0L, 0, 0.0f, composer, 390, 56);
                        composer.p(false);
                    } else {
                        composer.X(-335516794);
                        // Idle path: the ic_refresh_scan drawable is loaded through B2.H4.a and
                        // passed to S.a0_2.a, with the modifier passed through v.o0_2.g with 17.
                        S.a0_2.a(B2.H4.a(R.drawable.ic_refresh_scan, composer, 0), null, v.o0_2.g(modifier, 17), 0L, composer, 440, 8);
                        composer.p(false);
                    }
                    // Runs after either branch. It is followed by the same scanning or scan label
                    // as case 3.
                    v.b_2.f(composer, v.o0_2.j(7));
                    S.z1_2.b(B2.I4.b(busy ? R.string.status_scanning : R.string.button_scan, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                v.l0_2 buttonScope2 = (v.l0_2) obj;
                V.H_2 composer2 = (V.H_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$OutlinedButton");
                // Case 5 repeats case 4 step for step; only the constants given to composer2.X
                // differ.
                if (composer2.P(intValue2 & 1, (intValue2 & 17) != 16)) {
                    l0.l_2 modifier2 = l0.l_2.a;
                    boolean busy2 = this.$busy;
                    if (busy2) {
                        composer2.X(1716318439);
                        long color2 = TransferScreensKt.getDurationFast();
                        S.R0_2.a(v.o0_2.g(modifier2, 16), color2, 2, 0L, 0, 0.0f, composer2, 390, 56);
                        composer2.p(false);
                    } else {
                        composer2.X(193916594);
                        S.a0_2.a(B2.H4.a(R.drawable.ic_refresh_scan, composer2, 0), null, v.o0_2.g(modifier2, 17), 0L, composer2, 440, 8);
                        composer2.p(false);
                    }
                    v.b_2.f(composer2, v.o0_2.j(7));
                    S.z1_2.b(B2.I4.b(busy2 ? R.string.status_scanning : R.string.button_scan, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                v.l0_2 buttonScope = (v.l0_2) obj;
                V.H_2 composer = (V.H_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    // The default case picks a group key together with the string id:
                    // button_preparing when busy and button_allow otherwise. It hands both to
                    // B2.g_2.x instead of B2.I4.b.
                    int groupKey;
                    int stringId;
                    if (this.$busy) {
                        groupKey = 629246075;
                        stringId = R.string.button_preparing;
                    } else {
                        groupKey = 629247482;
                        stringId = R.string.button_allow;
                    }
                    S.z1_2.b(B2.g_2.x(composer, groupKey, stringId, composer, false), null, 0L, 0L, a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
