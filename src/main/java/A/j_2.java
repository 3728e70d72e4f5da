package A;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambdas (R8 name A.j). Kind 22 is the confirm action of DialogViewModel.showDialog's
 * ConfirmationDialog: it invokes the dialog's callback again, with true.
 */
public final class j_2 implements Function0<Object> {
    public final int kind;
    public final Object payload;

    public j_2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                return ((Function1) this.payload).invoke(Boolean.TRUE);
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
