/*
 * Callback that ends the session of one TransferJob and then clears TransferManager.pendingPeer.
 * Kind 0 passes false to finishSession, and every other kind first calls performHaptic and passes
 * true.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import kotlin.Unit;

public final class ResetAction implements Function0<Object> {
    public final int kind;
    public final Context context;
    public final TransferJob callback;

    /**
     * kind is the last argument here although it is the first field; any value other than 0
     * behaves like 1.
     */
    public ResetAction(Context context, TransferJob transferJob, int kind) {
        this.kind = kind;
        TransferManager transferManager = TransferManager.INSTANCE;
        this.context = context;
        this.callback = transferJob;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TransferJob transferJob = this.callback;
        Context context = this.context;
        switch (kind) {
            case 0:
                {
                    TransferManager transferManager = TransferManager.INSTANCE;
                    // finishSession runs before pendingPeer.h(null), so pendingPeer still holds
                    // its earlier value while the session finishes; the default branch keeps the
                    // same order.
                    TransferSessions.finishSession(context, transferJob, false);
                    TransferManager.pendingPeer.h(null);
                    return unit;
                }
            default:
                {
                    TransferManager transferManager = TransferManager.INSTANCE;
                    TransferScreensKt.performHaptic(context, true);
                    TransferSessions.finishSession(context, transferJob, true);
                    TransferManager.pendingPeer.h(null);
                    return unit;
                }
        }
    }
}
