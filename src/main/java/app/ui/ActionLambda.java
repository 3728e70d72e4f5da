package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.transfer.RecentPeer;
import app.transfer.RelayFile;
import kotlin.Unit;

/**
 * A control's change callback that names what it is about. Kind 13 is a relay file's checkbox
 * (first = the selection toggle, second = the RelayFile): any change toggles that file's id.
 * Kind 15 is a recent device's trust switch (first = onTrust(peer, trusted), second = the
 * RecentPeer): the new value is handed on with the peer.
 */
public final class ActionLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 13:
                ((Function1) this.first).invoke(((RelayFile) this.second).fileId);
                return Unit.INSTANCE;
            default:
                ((Function2) this.first).invoke((RecentPeer) this.second, (Boolean) value);
                return Unit.INSTANCE;
        }
    }
}
