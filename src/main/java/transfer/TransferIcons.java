package transfer;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/** Icons of the dialog lists. entryIcon is the content of an entry row's select button. */
public final class TransferIcons {
    public static final f0.e_2 entryIcon = new f0.e_2(-1207, true, (Function3) (scope, composer, changed) -> {
        S.a0_2.b(B2.Q3_2.a(), null, l0.l_2.a, app.transfer.TransferScreensKt.getDurationFast(), (V.H_2) composer, 48, 0);
        return Unit.INSTANCE;
    });

    private TransferIcons() {
    }
}
