package app.transfer;

import java.util.ArrayList;
import java.util.List;

/**
 * One nearby device per index (PeerListContent2's device rows): its card (SaltyCardContent in a
 * SaltyCard) with the route it is sent over (routeKey, routeName), the Trusted badge when its key
 * is among the trusted devices, its routes button (onRoutes), Send (onSend) and Text (onText).
 * busy turns the buttons off.
 */
public final class ItemRowContent implements y3.g_2 {
    public final ArrayList peers;
    public final boolean busy;
    public final y3.c_2 routeKey;
    public final y3.c_2 routeName;
    public final List trusted;
    public final y3.c_2 onRoutes;
    public final y3.c_2 onSend;
    public final y3.c_2 onText;

    public ItemRowContent(ArrayList peers, boolean busy, y3.c_2 routeKey, y3.c_2 routeName, List trusted, y3.c_2 onRoutes, y3.c_2 onSend, y3.c_2 onText) {
        this.peers = peers;
        this.busy = busy;
        this.routeKey = routeKey;
        this.routeName = routeName;
        this.trusted = trusted;
        this.onRoutes = onRoutes;
        this.onSend = onSend;
        this.onText = onText;
    }

    @Override
    public final Object l(Object scope, Object index, Object composerArg, Object changed) {
        V.H_2 composer = (V.H_2) composerArg;
        NearbyPeer peer = (NearbyPeer) this.peers.get(((Number) index).intValue());
        // Trusted when a trusted device has the same key (fingerprints compare without case).
        boolean isTrusted = false;
        for (Object item : this.trusted) {
            if (((RecentPeer) item).fingerprint.equalsIgnoreCase(peer.fingerprint)) {
                isTrusted = true;
                break;
            }
        }
        String category = (String) this.routeKey.g(peer);
        String route = (String) this.routeName.g(peer);
        SaltyCardContent card = new SaltyCardContent(peer, category != null ? category : "", route != null ? route : "",
                new DispatchAction(peer, this.onRoutes, 0), this.busy, isTrusted, new DispatchAction(peer, this.onSend, 1),
                new DispatchAction(peer, this.onText, 2));
        TransferScreensKt.SaltyCard(v.o0_2.a, f0.j_2.d(-1532081331, card, composer), composer, 54);
        return l3.m_2.a;
    }
}
