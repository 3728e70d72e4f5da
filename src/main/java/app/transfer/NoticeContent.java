package app.transfer;

import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import kotlin.Unit;

/**
 * Kind 2 is the notice on a Wi-Fi request that is already decided (DirectReceiveContent 1, pending):
 * the files are accepted automatically. id is the request's notice id; it is not shown.
 */
public final class NoticeContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final long id;

    public NoticeContent(int kind, long id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        V.H_2 composer = (V.H_2) composerArg;
        S.z1_2.b(B2.I4.b(R.string.auto_accept_on_summary, composer), v.b_2.r(l0.l_2.a, 10), TransferScreensKt.accentColor(),
                B2.w5.b(11), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        return Unit.INSTANCE;
    }
}
