package C;

import kotlin.jvm.functions.Function2;
import app.transfer.TransferJob;
import app.transfer.TransferScreensKt;
import kotlin.Unit;

/**
 * A merged kind-switch class. The library part decodes key commands (a: none here). Kind 17 is the
 * incoming text of a Wi-Fi request (DirectReceiveContent 1): the text the job carries, on its panel.
 */
public class y_2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object value;

    public y_2() {
        this(0, null);
    }

    public y_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Decoded key command, or null; d says whether it edits text. */
    public C.x1_2 a(android.view.KeyEvent event) {
        return null;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        V.H_2 composer = (V.H_2) composerArg;
        TransferJob job = (TransferJob) this.value;
        S.z1_2.b(job.name != null ? job.name : "", v.b_2.r(l0.l_2.a, 12), TransferScreensKt.textColor(), B2.w5.b(13), null, 0L,
                null, 0L, 0, false, 8, 0, null, composer, 24576, 3072, 253946);
        return Unit.INSTANCE;
    }
}
