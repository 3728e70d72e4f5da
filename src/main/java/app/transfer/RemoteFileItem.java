/*
 * A per-item renderer for lazy lists, chosen by kind. Kind 0 reads IncomingFileInfo entries and
 * hands each one to S.k1_2.a inside a content lambda built with S.N_2. Any other kind reads
 * SharedFile entries and emits, in order, renderFileIcon for the MIME type, the display name and
 * formatBytes of the size, with v.b_2.f calls between them. Both branches run the same change-flag
 * test and call composer.S when it fails.
 */
package app.transfer;

import kotlin.jvm.functions.Function4;
import B2.w5;

import java.util.List;
import kotlin.Unit;

public final class RemoteFileItem implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final List files;

    public RemoteFileItem(int i, List list) {
        this.kind = i;
        this.files = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                x.c_2 items = (x.c_2) obj;
                int index = ((Number) obj2).intValue();
                V.H_2 composer = (V.H_2) obj3;
                int changed = ((Number) obj4).intValue();
                // Compose change flags: skip the item when neither scope nor index changed.
                int i;
                // For example, changed = 0 with f(items) and d(index) both false gives i = 2 | 16
                // = 18. Since 18 & 147 is 18, not 146, P gets true as its second argument.
                if ((changed & 6) == 0) {
                    i = (composer.f(items) ? 4 : 2) | changed;
                } else {
                    i = changed;
                }
                if ((changed & 48) == 0) {
                    i |= composer.d(index) ? 32 : 16;
                }
                if (composer.P(i & 1, (i & 147) != 146)) {
                    // The index must be below files.size(), or get throws.
                    IncomingFileInfo incomingFileInfo = (IncomingFileInfo) files.get(index);
                    composer.X(-656253559);
                    long dur_short = TransferScreensKt.getDURATION_SHORT();
                    B.d_2 shapeById = B.e_2.a(14);
                    S.k1_2.a(v.o0_2.a, shapeById, dur_short, 0L, 0.0f, 0.0f, null, f0.j_2.d(-901141120, new S.N_2(3, incomingFileInfo), composer), composer, 12582918, 120);
                    composer.p(false);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            default:
                x.c_2 itemsIndexed = (x.c_2) obj;
                int index2 = ((Number) obj2).intValue();
                V.H_2 composer2 = (V.H_2) obj3;
                int changed2 = ((Number) obj4).intValue();
                int i2;
                // The same flag test as kind 0; only the entry type and the content differ.
                if ((changed2 & 6) == 0) {
                    i2 = (composer2.f(itemsIndexed) ? 4 : 2) | changed2;
                } else {
                    i2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    i2 |= composer2.d(index2) ? 32 : 16;
                }
                if (composer2.P(i2 & 1, (i2 & 147) != 146)) {
                    // Kind 1 entries must be SharedFile, or this cast throws.
                    SharedFile historyEntry = (SharedFile) files.get(index2);
                    composer2.X(-76828714);
                    float dur_ultraShort = 8;
                    l0.f horizontalCenter = l0.b_2.n;
                    v.z_2 fillWidth = v.o0_2.a;
                    v.k0_2 startToStartLink = v.j0_2.a(v.h_2.a, horizontalCenter, composer2, 48);
                    int hashCode = Long.hashCode(composer2.T);
                    V.o0_2 localMap = composer2.l();
                    l0.o_2 modifier = l0.a_2.c(composer2, fillWidth);
                    L0.g_2.a.getClass();
                    L0.e_2 layoutDirection = L0.f.b;
                    composer2.a0();
                    if (composer2.S) {
                        composer2.k(layoutDirection);
                    } else {
                        composer2.k0();
                    }
                    V.p_2.E(composer2, startToStartLink, L0.f.f);
                    V.p_2.E(composer2, localMap, L0.f.e);
                    V.p_2.E(composer2, hashCode, L0.f.g);
                    V.p_2.A(composer2, L0.f.h);
                    V.p_2.E(composer2, modifier, L0.f.d);
                    String fileName = historyEntry.name;
                    String mimeType = historyEntry.mime;
                    String folder = historyEntry.folder;
                    TransferScreensKt.renderFileIcon(mimeType, TransferScreensKt.getDURATION_FAST(), v.o0_2.g(l0.l_2.a, 18), composer2, 384);
                    v.b_2.f(composer2, v.o0_2.j(dur_ultraShort));
                    // An empty folder shows the bare name. Otherwise the folder and name are
                    // joined with a slash, so folder "docs" and name "a.txt" show as "docs/a.txt".
                    if (folder.length() != 0) {
                        fileName = folder + "/" + fileName;
                    }
                    long dur_xl = TransferScreensKt.getDURATION_XL();
                    long dimension = w5.b(12);
                    v.Y_2 modifier2 = new v.Y_2(1.0f, true);
                    if (1.0f <= 0.0d) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    S.z1_2.b(fileName, modifier2, dur_xl, dimension, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 24576, 24960, 241640);
                    v.b_2.f(composer2, v.o0_2.j(dur_ultraShort));
                    // The size text is recomputed from historyEntry.size on each pass through this
                    // branch.
                    S.z1_2.b(TransferScreensKt.formatBytes(historyEntry.size, composer2), null, TransferScreensKt.getDURATION_SMALL(), w5.b(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                    // These two closing calls come in reverse order of the a0 block and the X call
                    // above, and any new content belongs before both.
                    composer2.p(true);
                    composer2.p(false);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
        }
    }
}
