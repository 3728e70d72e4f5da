/*
 * Function2 taking a V.H_2 composer and an Integer whose low bits decide whether anything is
 * drawn. Kinds 0, 1 and 2 share one body: with useIcon set they call S.R0_2.a with
 * v.o0_2.g(modifier, 18) and getDurationFast(); otherwise they pass the ic_refresh_scan drawable
 * and the cd_scan_again string to S.a0_2.a. Any other kind passes the discovery_searching or
 * discovery_search string, chosen by useIcon, to S.z1_2.b.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import kotlin.Unit;

public final class SwitchContent implements Function2<Object, Object, Object> {
    /**
     * Only 0, 1 and 2 have their own branches; every other value, negative ones included, takes
     * the default text branch.
     */
    public final int kind;
    /**
     * In kinds 0 to 2 it picks S.R0_2.a over the drawable; in the default branch it picks
     * discovery_searching over discovery_search.
     */
    public final boolean useIcon;

    public SwitchContent(int kind, boolean useIcon) {
        this.kind = kind;
        this.useIcon = useIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    V.H_2 composer = (V.H_2) obj;
                    int intValue = (Integer) obj2;
                    // The check receives intValue & 1 and whether intValue & 3 differs from 2: for
                    // intValue 2 the second argument is false, for 0, 1 or 3 it is true. When P
                    // returns false the branch only calls composer.S().
                    if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                        l0.l_2 modifier = l0.l_2.a;
                        if (this.useIcon) {
                            // Each branch passes its own key to X and then calls p(false); kinds 1
                            // and 2 repeat this body with their own key constants.
                            composer.X(-1312273269);
                            long durationFast = TransferScreensKt.getDurationFast();
                            S.R0_2.a(v.o0_2.g(modifier, 18), durationFast, 2, 0L, 0, 0.0F, composer, 390, 56);
                            composer.p(false);
                        } else {
                            composer.X(-1312151036);
                            x0.b_2 painter = B2.H4.a(R.drawable.ic_refresh_scan, composer, 0);
                            String description = B2.I4.b(R.string.cd_scan_again, composer);
                            long durationFast = TransferScreensKt.getDurationFast();
                            // The modifier here uses 19 where the other branch uses 18, through
                            // the same v.o0_2.g call.
                            S.a0_2.a(painter, description, v.o0_2.g(modifier, 19), durationFast, composer, 392, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.S();
                    }
                    return Unit.INSTANCE;
                }
            // Same steps as kind 0, apart from the two X keys.
            case 1:
                {
                    V.H_2 composer2 = (V.H_2) obj;
                    int intValue2 = (Integer) obj2;
                    if (composer2.P(intValue2 & 1, (intValue2 & 3) != 2)) {
                        l0.l_2 modifier2 = l0.l_2.a;
                        if (this.useIcon) {
                            composer2.X(-16514214);
                            long durationFast2 = TransferScreensKt.getDurationFast();
                            S.R0_2.a(v.o0_2.g(modifier2, 18), durationFast2, 2, 0L, 0, 0.0F, composer2, 390, 56);
                            composer2.p(false);
                        } else {
                            composer2.X(-16368173);
                            x0.b_2 painter2 = B2.H4.a(R.drawable.ic_refresh_scan, composer2, 0);
                            String description2 = B2.I4.b(R.string.cd_scan_again, composer2);
                            long durationFast2 = TransferScreensKt.getDurationFast();
                            S.a0_2.a(painter2, description2, v.o0_2.g(modifier2, 19), durationFast2, composer2, 392, 0);
                            composer2.p(false);
                        }
                    } else {
                        composer2.S();
                    }
                    return Unit.INSTANCE;
                }
            // Same again, with a third pair of X keys.
            case 2:
                {
                    V.H_2 composer3 = (V.H_2) obj;
                    int intValue3 = (Integer) obj2;
                    if (composer3.P(intValue3 & 1, (intValue3 & 3) != 2)) {
                        l0.l_2 modifier3 = l0.l_2.a;
                        if (this.useIcon) {
                            composer3.X(-2133209234);
                            long durationFast3 = TransferScreensKt.getDurationFast();
                            S.R0_2.a(v.o0_2.g(modifier3, 18), durationFast3, 2, 0L, 0, 0.0F, composer3, 390, 56);
                            composer3.p(false);
                        } else {
                            composer3.X(-2133087001);
                            x0.b_2 painter3 = B2.H4.a(R.drawable.ic_refresh_scan, composer3, 0);
                            String description3 = B2.I4.b(R.string.cd_scan_again, composer3);
                            long durationFast3 = TransferScreensKt.getDurationFast();
                            S.a0_2.a(painter3, description3, v.o0_2.g(modifier3, 19), durationFast3, composer3, 392, 0);
                            composer3.p(false);
                        }
                    } else {
                        composer3.S();
                    }
                    return Unit.INSTANCE;
                }
            // No X call here; the composer goes straight to S.z1_2.b once the string is picked.
            default:
                {
                    V.H_2 composer4 = (V.H_2) obj;
                    int intValue4 = (Integer) obj2;
                    if (composer4.P(intValue4 & 1, (intValue4 & 3) != 2)) {
                        String string = B2.I4.b(this.useIcon ? R.string.discovery_searching : R.string.discovery_search, composer4);
                        S.z1_2.b(string, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer4, 0, 24960,
                                241662);
                    } else {
                        composer4.S();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
