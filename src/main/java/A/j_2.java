package A;

/**
 * Merged lambdas (R8 name A.j). Kind 22 is the confirm action of DialogViewModel.showDialog's
 * ConfirmationDialog: it invokes the dialog's callback again, with true.
 */
public final class j_2 implements y3.a_2 {
    public final int kind;
    public final Object payload;

    public j_2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 22:
                return ((y3.c_2) this.payload).g(Boolean.TRUE);
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
