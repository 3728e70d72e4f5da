package app.ui;

import app.transfer.RecentPeer;
import app.transfer.RelayFile;

/**
 * A control's change callback that names what it is about. Kind 13 is a relay file's checkbox
 * (first = the selection toggle, second = the RelayFile): any change toggles that file's id.
 * Kind 15 is a recent device's trust switch (first = onTrust(peer, trusted), second = the
 * RecentPeer): the new value is handed on with the peer.
 */
public final class ActionLambda implements y3.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            case 13:
                ((y3.c_2) this.first).g(((RelayFile) this.second).fileId);
                return kotlin.Unit.INSTANCE;
            default:
                ((y3.e_2) this.first).d((RecentPeer) this.second, (Boolean) value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
