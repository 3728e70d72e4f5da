/*
 * Captures the eleven arguments for TransferScreensKt.recentPeerRow and replays them each time it
 * is invoked, taking only the composer from the caller. The field names do not match the
 * recentPeerRow parameters they feed. The constructor's argument order and the order in the call
 * are what line up.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OfferSectionLambda implements Function2<Object, Object, Object> {
    public final Function0 body;
    public final NearbyPeer enabled;
    public final Function2 onDismiss;
    public final boolean subject;
    public final String state;
    public final RecentPeer title;
    public final Function0 peer;
    public final Function0 onPrimary;
    public final String onSecondary;
    public final Function1 onChange;
    private final int changed;

    public OfferSectionLambda(RecentPeer title, NearbyPeer enabled, boolean subject, String state, String onSecondary, Function0 peer, Function0 onPrimary, Function0 body, Function2 onDismiss, Function1 onChange, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.subject = subject;
        this.state = state;
        this.onSecondary = onSecondary;
        this.peer = peer;
        this.onPrimary = onPrimary;
        this.body = body;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        V.H_2 composer = (V.H_2) obj;
        // The stored value gets bit 0 set before V.p_2.G, so 4 becomes 5 and 5 stays 5.
        int changedFlags = V.p_2.G(this.changed | 1);
        TransferScreensKt.recentPeerRow(this.title, this.enabled, this.subject, this.state, this.onSecondary, this.peer, this.onPrimary, this.body, this.onDismiss, this.onChange, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
