package A;

import kotlin.jvm.functions.Function1;
import java.util.Map;

import app.transfer.PendingRelayRequest;

/**
 * R8-merged one-argument lambdas (kind selects one). Kind 28 is the direct-nearby send's check on
 * NearbyManager.transferListeners entries: an entry whose file transfer has finished is dropped
 * (TransferTask3, through PredicateAdapter). Kind 19 (app.ui3.SelectableHost) is not written yet.
 */
public final class b_2 implements Function1<Object, Object> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 28: {
                Map.Entry entry = (Map.Entry) value;
                return ((PendingRelayRequest) entry.getValue()).completed.get();
            }
            default:
                throw new IllegalStateException("A.b_2 kind " + this.kind + " is not in the build");
        }
    }
}
