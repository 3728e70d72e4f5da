package S;

import kotlin.jvm.functions.Function2;
import app.transfer.IncomingFileInfo;
import app.transfer.TransferScreensKt;
import kotlin.Unit;

/**
 * A merged composable lambda of the program (R8 put it under S). Kind 3 is the body of an
 * incoming file's card (RemoteFileItem kind 0): the file's icon, its name and its size.
 */
public final class N_2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object value;

    public N_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        V.H_2 composer = (V.H_2) composerArg;
        IncomingFileInfo file = (IncomingFileInfo) this.value;
        TransferScreensKt.renderFileIcon(file.mime, TransferScreensKt.getDURATION_FAST(), v.o0_2.g(l0.l_2.a, 18), composer, 384);
        S.z1_2.b(file.name, null, TransferScreensKt.getDURATION_XL(), B2.w5.b(12), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
        S.z1_2.b(TransferScreensKt.formatBytes(file.size, composer), null, TransferScreensKt.getDURATION_SMALL(), B2.w5.b(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
