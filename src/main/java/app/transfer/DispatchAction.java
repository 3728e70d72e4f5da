/*
 * Defers one callback call on a peer until invoke runs; kind picks the branch, and every branch
 * returns Unit.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchAction implements Function0<Object> {
    /**
     * Values 0 to 9 call the callback as a Function1; any other value takes the default branch.
     */
    public final int kind;

    public final NearbyPeer peer;

    /**
     * Typed as Object because the numbered kinds cast it to Function1 while the default branch
     * casts it to V.a0_2; a wrong type only fails when invoke runs.
     */
    public final Object callback;

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object unit = Unit.INSTANCE;

        final NearbyPeer peer = this.peer;
        final Object callback = this.callback;

        switch (kind) {
            // Kinds 0, 1, 2, 6, 7 and 8 skip the call when peer is null; kinds 3, 4, 5 and 9 pass
            // the peer on even when it is null.
            case 0:
                if (peer != null) {
                    ((Function1) callback).invoke(peer);
                }
                return unit;
            case 1:
            case 2:
                if (peer != null) {
                    ((Function1) callback).invoke(peer);
                }
                return unit;
            case 3:
                ((Function1) callback).invoke(peer);
                return unit;
            case 4:
                ((Function1) callback).invoke(peer);
                return unit;
            case 5:
                ((Function1) callback).invoke(peer);
                return unit;
            case 6:
            case 7:
                if (peer != null) {
                    ((Function1) callback).invoke(peer);
                }
                return unit;
            case 8:
                if (peer != null) {
                    ((Function1) callback).invoke(peer);
                }
                return unit;
            case 9:
                ((Function1) callback).invoke(peer);
                return unit;
            // Needs a non-null peer, since getPeerKey is called on it without a check.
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
     * Sets the same three fields as the constructor above, with the callback typed as Function1
     * and passed first.
     */
    public DispatchAction(Function1 callback, NearbyPeer peer, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.peer = peer;
    }
}
