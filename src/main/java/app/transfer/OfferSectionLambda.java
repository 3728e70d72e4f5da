package app.transfer;

/**
 * Forwards every stored value to renderFileRow in constructor order. Position, not field name,
 * decides which renderFileRow parameter each value fills.
 */
public final class OfferSectionLambda implements y3.e_2 {
    public final y3.a_2 body;
    public final NearbyPeer enabled;
    public final y3.e_2 onDismiss;
    public final boolean subject;
    public final String state;
    public final RecentPeer title;
    public final y3.a_2 peer;
    public final y3.a_2 onPrimary;
    public final String onSecondary;
    public final y3.c_2 onChange;
    private final int changed;

    public OfferSectionLambda(RecentPeer title, NearbyPeer enabled, boolean subject, String state, String onSecondary, y3.a_2 peer, y3.a_2 onPrimary, y3.a_2 body, y3.e_2 onDismiss, y3.c_2 onChange, int changed) {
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
    public final Object d(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        V.H_2 composer = (V.H_2) obj;
        int changedFlags = V.p_2.G(this.changed | 1);
        TransferScreensKt.recentPeerRow(this.title, this.enabled, this.subject, this.state, this.onSecondary, this.peer, this.onPrimary, this.body, this.onDismiss, this.onChange, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
