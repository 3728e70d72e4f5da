package C;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * R8-merged lambdas (kind selects one). Kind 11 is the history actions dialog's "Delete downloaded
 * file" (TransferItemContent): it opens the record's delete dialog (HistoryDelete), whose confirm
 * deletes the file with the record.
 */
public final class k_2 implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public k_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                ((app.transfer.DialogViewModel) this.first).setDialog(new app.transfer.HistoryDelete((app.transfer.TransferRecord) this.second));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("C.k_2 kind " + this.kind + " is not in the build");
        }
    }
}
