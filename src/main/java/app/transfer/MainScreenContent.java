/*
 * Supplies the main activity's screen content as a two-argument function of a composer and an int
 * bitmask, chosen by variant. Variant 0 wraps a new variant-1 instance with f0.j_2.d and hands it
 * to TransferScreensKt.appTheme, so the themed content is variant 1. Variant 1 reads the
 * activity's view model, two counts and share state, then calls
 * TransferScreensKt.renderNearbyScreen with two callbacks kept in the composer's slots.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import A.MultiTask;
import app.ui.CoroutineBody;
import at.solmerel.transferly.MainActivity;

import kotlin.Unit;

public final class MainScreenContent implements Function2<Object, Object, Object> {
    public final int variant;
    public final MainActivity activity;

    public MainScreenContent(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    V.H_2 composer = (V.H_2) p0;
                    int p2 = (Integer) p1;
                    int defaultTab = MainActivity.DEFAULT_TAB;
                    // composer.P receives bit 0 of p2 and whether its low two bits differ from 2;
                    // when it returns false the content is skipped through composer.S(). Example:
                    // p2 = 2 gives (2 & 3) == 2, so false is passed as the second argument.
                    if (composer.P(p2 & 1, (p2 & 3) != 2)) {
                        TransferScreensKt.appTheme(f0.j_2.d(-1649369664, new MainScreenContent(this.activity, 1), composer), composer, 6);
                    } else {
                        composer.S();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    V.H_2 composer = (V.H_2) p0;
                    int p2 = (Integer) p1;
                    int defaultTab = MainActivity.DEFAULT_TAB;
                    if (composer.P(p2 & 1, (p2 & 3) != 2)) {
                        MainActivity activity = this.activity;
                        DialogViewModel viewModel = activity.viewModel.getValue();
                        int intentCount = activity.intentCount.g();
                        int pendingCount = activity.pendingCount.g();
                        SectionData shareState = activity.shareState.getValue();
                        boolean zChanged = composer.h(activity);
                        Object objM = composer.M();
                        V.c_2 empty = V.j_2.a;
                        // A new callback, built from a reference to onTransfersActiveChanged(Z)V,
                        // is created only when composer.h reports a change for the activity or the
                        // slot holds the V.j_2.a marker; otherwise the object from composer.M() is
                        // reused.
                        if (zChanged || objM == empty) {
                            CoroutineBody activeChanged = new CoroutineBody(1, activity, MainActivity.class, "onTransfersActiveChanged", "onTransfersActiveChanged(Z)V", 0, 0, 8);
                            composer.h0(activeChanged);
                            objM = activeChanged;
                        }
                        Function1 onActiveChanged = (Function1) objM;
                        boolean cancelChanged = composer.h(activity);
                        Object cancelObj = composer.M();
                        // Same reuse rule for the cancel callback, a MultiTask bound to the
                        // activity, read from the next slot.
                        if (cancelChanged || cancelObj == empty) {
                            cancelObj = new MultiTask(16, activity);
                            composer.h0(cancelObj);
                        }
                        TransferScreensKt.renderNearbyScreen(viewModel, intentCount, pendingCount, shareState, onActiveChanged, (Function0) cancelObj, composer, 0);
                    } else {
                        composer.S();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
