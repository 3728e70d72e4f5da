/*
 * A Function2 that calls renderMediumRow again with the stored peer, connection type, selected
 * flag and four callbacks. invoke passes V.p_2.G(1) as the flags rather than anything taken from
 * its arguments.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenEffect implements Function2<Object, Object, Object> {

    public final ConnectionType connectionType;
    public final boolean selected;
    public final NearbyPeer peer;
    public final Function0 onAction1, callback, onAction2, onAction3;
    public ScreenEffect(NearbyPeer peer, ConnectionType connectionType, boolean selected, Function0 onAction1, Function0 callback, Function0 onAction2, Function0 onAction3, int changed) {
        this.connectionType = connectionType;
        this.selected = selected;
        this.onAction1 = onAction1;
        this.callback = callback;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.peer = peer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.H_2 composer = (V.H_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = V.p_2.G(1);
        TransferScreensKt.renderMediumRow(peer, connectionType, selected, onAction1, callback, onAction2, onAction3, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
