/*
 * Adapts a two-argument function to render either the update card (variant 0) or the update banner
 * (any other variant) for the same release info and two callbacks, ignoring its second argument
 * and always returning Unit.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchCallback implements Function2<Object, Object, Object> {
    public final int variant;
    public final ReleaseUpdateInfo releaseUpdateInfo;
    /**
     * first and second are passed unchanged, in this order, to whichever renderer runs.
     */
    public final Function0 first;
    public final Function0 second;

    public DispatchCallback(ReleaseUpdateInfo releaseUpdateInfo, Function0 first, Function0 second, int changed, int variant) {
        this.variant = variant;
        this.releaseUpdateInfo = releaseUpdateInfo;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        V.H_2 composer = (V.H_2) obj;
        switch (variant) {
            case 0:
                TransferScreensKt.renderUpdateCard(releaseUpdateInfo, first, second, composer, V.p_2.G(1));
                break;
            default:
                UpdateBannerKt.UpdateBanner(releaseUpdateInfo, first, second, composer, V.p_2.G(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
