/*
 * Supplies the text inside an update button as a three-argument function of a button scope, a
 * composer and a change mask. Both variants read the label through B2.g_2.x and pass it to
 * S.z1_2.b. They differ only in their keys and in the extra arguments given to S.z1_2.b.
 */
package app.transfer;

import kotlin.jvm.functions.Function3;
import at.solmerel.transferly.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateButtonContent implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final ReleaseUpdateInfo release;

    public UpdateButtonContent(ReleaseUpdateInfo releaseUpdateInfo, int n) {
        this.variant = n;
        this.release = releaseUpdateInfo;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    v.l0_2 buttonScope = (v.l0_2) p0;
                    V.H_2 composer = (V.H_2) p1;
                    int changed = (Integer) p2;
                    // A null scope throws a NullPointerException naming $this$Button before the
                    // composer is touched.
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    // The content is skipped through composer.S() when composer.P returns false;
                    // its second argument is false only when bits 0 and 4 of changed equal exactly
                    // 16. Example: changed = 16 gives (16 & 0x11) == 16, so false is passed;
                    // changed = 17 gives 17, so true.
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        int key;
                        int label;
                        // A required release uses label R.string.button_update_now, otherwise R.string.button_update. Each
                        // branch passes its own key along with its label.
                        if (release.required) {
                            key = -1951243992;
                            label = R.string.button_update_now;
                        } else {
                            key = -1951242677;
                            label = R.string.button_update;
                        }
                        S.z1_2.b(B2.g_2.x(composer, key, label, composer, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.S();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    v.l0_2 buttonScope = (v.l0_2) p0;
                    V.H_2 composer = (V.H_2) p1;
                    int changed = (Integer) p2;
                    Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        int key;
                        int label;
                        // Same label choice as variant 0, but with this variant's own keys.
                        if (release.required) {
                            key = 522943961;
                            label = R.string.button_update_now;
                        } else {
                            key = 522945244;
                            label = R.string.button_update;
                        }
                        // Unlike variant 0, a1.k_2.i is passed as the fifth argument, and the
                        // trailing int arguments differ to match.
                        S.z1_2.b(B2.g_2.x(composer, key, label, composer, false), null, 0L, 0L, a1.k_2.i, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1572864, 0, 262078);
                    } else {
                        composer.S();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
