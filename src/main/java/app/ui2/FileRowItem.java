/*
 * Draws one file row inside a composable. The row shows an icon picked from the file's MIME type,
 * the file name above its formatted size, and a remove button. Clicking the button passes this
 * row's file to onRemove, so the caller decides what removal does. The file and the callback are
 * copied into final locals first, so the click and content lambdas capture those values and not
 * the row object.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.transfer.SharedFile;
import app.transfer.TransferScreensKt;
import kotlin.Unit;

/**
 * Kind 14 is one file of the "ready to send" card (PeerListContent3 1), on its own surface: the
 * file's icon, its name over its size, and the remove button, which hands the file to onRemove.
 */
public final class FileRowItem implements Function2<Object, Object, Object> {
    public final int kind;
    public final SharedFile file;
    public final Function1 onRemove;

    public FileRowItem(int kind, SharedFile file, Function1 onRemove) {
        this.kind = kind;
        this.file = file;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        V.H_2 composer = (V.H_2) composerArg;
        int flags = (Integer) changed;
        // When this check on the low bits of the changed flags fails, S() is called and the row
        // draws nothing.
        if (!composer.P(flags & 1, (flags & 3) != 2)) {
            composer.S();
            return Unit.INSTANCE;
        }
        l0.l_2 modifier = l0.l_2.a;
        TransferScreensKt.renderFileIcon(this.file.mime, TransferScreensKt.getDurationFast(), v.o0_2.g(modifier, 20), composer, 384);
        // A null name is shown as an empty string. The name is passed to the text call together
        // with its size and layout arguments.
        S.z1_2.b(this.file.name != null ? this.file.name : "", null, TransferScreensKt.getDurationXl(), B2.w5.b(13), a1.k_2.h, 0L, null,
                0L, 2, false, 1, 0, null, composer, 1597440, 3072, 253866);
        // The size text goes through formatBytes with the composer, below the name.
        S.z1_2.b(TransferScreensKt.formatBytes(this.file.size, composer), null, TransferScreensKt.getDurationSmall(), B2.w5.b(11), null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        final SharedFile target = this.file;
        final Function1 remove = this.onRemove;
        // The click does not change anything itself; it only hands the captured file to onRemove.
        S.l_2.e(() -> remove.invoke(target), v.o0_2.g(modifier, 32), true, null, null, (c, ch) -> {
            S.a0_2.b(B2.H3_2.a(), "Remove", v.o0_2.g(l0.l_2.a, 18), TransferScreensKt.getDurationSmall(), (V.H_2) c, 48, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
