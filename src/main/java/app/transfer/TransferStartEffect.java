/*
 * Composable content that reuses a ReceiveStartLambda obtained from composer.M() and hands it to
 * S.l_2.b. A new lambda is built only when a composer check on one of six captured inputs reports
 * true, or when composer.M() returns V.j_2.a. The new lambda is then stored through composer.h0.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import kotlin.Unit;

/**
 * Renders the start button through S.l_2.b with TransferUtils.saveLabel, using a
 * ReceiveStartLambda built from these fields as its action.
 */
public final class TransferStartEffect implements Function2<Object, Object, Object> {
    public final Context context;
    public final V.a0_2 state;
    public final DialogViewModel settings;
    public final PeerListItem permissions;
    public final NearbyDiscovery navigator;
    public final NearbyManager viewModel;
    public final V.a0_2 secondState;
    /**
     * Used only as an argument to the ReceiveStartLambda built in invoke.
     */
    public final V.i0_2 launchKey;

    public TransferStartEffect(V.a0_2 composeState, V.a0_2 secondState,
                               V.i0_2 launchKey,
                               NearbyManager nearbyManager, NearbyDiscovery nearbyDiscovery, DialogViewModel dialogViewModel,
                               PeerListItem peerListItem, Context context) {
        this.context = context;
        this.state = composeState;
        this.settings = dialogViewModel;
        this.permissions = peerListItem;
        this.navigator = nearbyDiscovery;
        this.viewModel = nearbyManager;
        this.secondState = secondState;
        this.launchKey = launchKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.H_2 composer = (V.H_2) obj;
        int changed = (Integer) obj2;
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            // Plain | instead of || makes every composer.h and composer.f call run on each pass,
            // so none is skipped after the first true.
            boolean inputsChanged = composer.h(this.context) |
                    composer.f(this.state) |
                    composer.h(this.settings) |
                    composer.h(this.permissions) |
                    composer.h(this.navigator) |
                    composer.h(this.viewModel);
            Object remembered = composer.M();
            if (inputsChanged || remembered == V.j_2.a) {
                // secondState and launchKey are captured but not checked above, so changing only
                // them does not rebuild the lambda.
                remembered = new ReceiveStartLambda(this.state, this.secondState, this.launchKey, this.viewModel, this.navigator, this.settings, this.permissions, this.context);
                composer.h0(remembered);
            }
            S.l_2.b((Function0) remembered, null, false, null, null, null, null, null, TransferUtils.saveLabel, composer, 805306368, 510);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
