package C;

import kotlin.jvm.functions.Function1;
import app.transfer.IncomingFileInfo;
import app.transfer.RemoteFileItem;
import app.transfer.TransferJob;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Kind 17 is the file list of a Wi-Fi request (DirectReceiveContent 1), a LazyColumn body: one
 * card per offered file (RemoteFileItem 0: name, type and size).
 */
public final class a_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object value;

    public a_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object scopeArg) {
        x.f scope = (x.f) scopeArg;
        TransferJob job = (TransferJob) this.value;
        // The request's files are the server's (Kotlin) IncomingFileInfo; the rows read the
        // program's copy.
        final ArrayList files = new ArrayList();
        for (Object item : job.files) {
            at.solmerel.transferly.IncomingFileInfo info = (at.solmerel.transferly.IncomingFileInfo) item;
            files.add(new IncomingFileInfo(info.getName(), info.getMime(), info.getSize(), info.getSha256(), ""));
        }
        scope.b(files.size(), index -> index, index -> null, new f0.e_2(802480019, true, new RemoteFileItem(0, files)));
        return Unit.INSTANCE;
    }
}
