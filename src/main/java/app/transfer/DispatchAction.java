package app.transfer;

/**
 * One click action for several cases, selected by kind.
 */
public final class DispatchAction implements y3.a_2 {
    public final int kind;

    public final NearbyPeer peer;

    public final Object callback;

    @Override
    public final Object a() {
        final int kind = this.kind;
        final Object unit = kotlin.Unit.INSTANCE;

        final NearbyPeer peer = this.peer;
        final Object callback = this.callback;

        // Kinds 0, 1, 2, 6, 7 and 8 skip the callback when peer is null. Kinds 3, 4, 5 and 9 pass
        // peer through even if null.
        switch (kind) {
            case 0:
                if (peer != null) {
                    ((y3.c_2) callback).invoke(peer);
                }
                return unit;
            case 1:
            case 2:
                if (peer != null) {
                    ((y3.c_2) callback).invoke(peer);
                }
                return unit;
            case 3:
                ((y3.c_2) callback).invoke(peer);
                return unit;
            case 4:
                ((y3.c_2) callback).invoke(peer);
                return unit;
            case 5:
                ((y3.c_2) callback).invoke(peer);
                return unit;
            case 6:
            case 7:
                if (peer != null) {
                    ((y3.c_2) callback).invoke(peer);
                }
                return unit;
            case 8:
                if (peer != null) {
                    ((y3.c_2) callback).invoke(peer);
                }
                return unit;
            case 9:
                ((y3.c_2) callback).invoke(peer);
                return unit;
            default:
                // Store the peer's key as the current selection.
                final V.a0_2 selectedPeerKey = (V.a0_2) callback;
                final String peerKey = peer.getPeerKey();
                selectedPeerKey.setValue(peerKey);
                return unit;
        }
    }

    public DispatchAction(NearbyPeer peer, Object callback, int kind) {
        this.kind = kind;
        this.peer = peer;
        this.callback = callback;
    }

    /**
     * Same fields as the other constructor, with the parameters in a different order.
     */
    public DispatchAction(y3.c_2 callback, NearbyPeer peer, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.peer = peer;
    }
}
