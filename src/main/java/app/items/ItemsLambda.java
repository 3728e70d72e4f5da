package app.items;

import kotlin.jvm.functions.Function3;
import app.transfer.RelayFile;
import app.transfer.TransferScreensKt;
import at.solmerel.transferly.R;
import kotlin.Unit;

/**
 * Kind 8 is the relay file picker's second button label (ChatListItemContent 1), built from the
 * whole remote list: how many files and their total size ("3 files · 12 MB").
 */
public final class ItemsLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Iterable items;

    public ItemsLambda(int kind, Iterable items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changed) {
        V.H_2 composer = (V.H_2) composerArg;
        int count = 0;
        long total = 0L;
        for (Object item : this.items) {
            count++;
            total += Math.max(0L, ((RelayFile) item).size);
        }
        String label = B2.I4.a(R.plurals.file_count_with_size, count,
                new Object[]{count, TransferScreensKt.formatBytes(total, composer)}, composer);
        S.z1_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 253950);
        return Unit.INSTANCE;
    }
}
