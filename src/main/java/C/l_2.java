package C;

import kotlin.jvm.functions.Function1;
import android.os.Handler;

import app.transfer.DialogViewModel;
import app.transfer.PeerListItem;
import kotlin.Unit;

/**
 * R8-merged one-argument lambdas (kind selects one). Kind 10 is the result of joining a relay
 * transfer by code and PIN (C.v_2 kind 5): on the main thread, a join that succeeded closes the
 * join dialog; a failed one leaves it open. The other kinds are library code (a Compose
 * key-command runner, CoroutineBody kind 0) and do nothing here.
 */
public final class l_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public l_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 10) {
            Handler handler = (Handler) this.first;
            DialogViewModel viewModel = (DialogViewModel) this.second;
            PeerListItem dialog = (PeerListItem) this.third;
            boolean joined = (Boolean) value;
            handler.post(() -> {
                if (joined) {
                    viewModel.dismissDialog(dialog);
                }
            });
        }
        return Unit.INSTANCE;
    }
}
