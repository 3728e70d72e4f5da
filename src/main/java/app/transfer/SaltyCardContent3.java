/*
 * Supplies composable content for a transfer progress card in two variants that share one
 * NearbyProgress. Variant 0 serves as lazy-list item content: it passes renderDialog a new
 * instance of this class with variant 1, wrapped by f0.j_2.d under a fixed key. That inner
 * instance takes the default branch and draws the card body. Both variants apply the same gate on
 * the int argument and call composer.S when composer.P returns false.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import B2.w5;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SaltyCardContent3 implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final NearbyProgress $state;

    public SaltyCardContent3(NearbyProgress nearbyProgress, int i) {
        this.variant = i;
        this.$state = nearbyProgress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                x.c_2 lazyItemScope = (x.c_2) obj;
                V.H_2 composer = (V.H_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    // The nested instance shares $state, so the card body reads the same progress
                    // object as the item.
                    TransferScreensKt.renderDialog(v.o0_2.a, f0.j_2.d(-956435396, new SaltyCardContent3(this.$state, 1), composer), composer, 54);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                v.s_2 columnScope = (v.s_2) obj;
                V.H_2 composer2 = (V.H_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SaltyCard");
                if (composer2.P(intValue2 & 1, (intValue2 & 17) != 16)) {
                    NearbyProgress nearbyProgress = this.$state;
                    // The header text joins localizeStatus of the direction and localizeMedium of
                    // the peer alias, with " - " between them.
                    S.z1_2.b(TransferScreensKt.localizeStatus(nearbyProgress.direction, composer2) + " - " + TransferScreensKt.localizeMedium(nearbyProgress.peerAlias, composer2), null, TransferScreensKt.getDurationXl(), 0L, a1.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262074);
                    // The current item name follows, with trailing int arguments that differ from
                    // the header call.
                    S.z1_2.b(nearbyProgress.currentName, null, TransferScreensKt.getDurationSmall(), w5.b(12), null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 24576, 24960, 241642);
                    l0.l_2 modifier = l0.l_2.a;
                    v.b_2.f(composer2, v.o0_2.b(modifier, 8));
                    // The FloatSupplier is rebuilt only when composer2.f reports that
                    // nearbyProgress changed or composer2.M returned V.j_2.a. Otherwise the stored
                    // instance is reused and passed to S.R0_2.b.
                    boolean changed = composer2.f(nearbyProgress);
                    Object rememberedValue = composer2.M();
                    if (changed || rememberedValue == V.j_2.a) {
                        rememberedValue = new FloatSupplier(nearbyProgress, 1);
                        composer2.h0(rememberedValue);
                    }
                    S.R0_2.b((Function0) rememberedValue, v.o0_2.a, TransferScreensKt.getDurationFast(), 0L, 0, 0.0f, null, composer2, 48);
                    v.b_2.f(composer2, v.o0_2.b(modifier, 6));
                    // renderProgress runs last, after a second v.b_2.f call that uses 6 instead of
                    // 8.
                    TransferScreensKt.renderProgress(nearbyProgress, composer2, 0);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
