/*
 * Acts as a four-argument item callback that reads a scope, an index, a composer and an integer
 * flag word. It takes the Pair at that index in $items and passes its second element, cast to
 * TransferRecord, to TransferScreensKt.renderTransferItem together with the four stored content
 * lambdas. That call sits between composer.X(1139175881) and composer.p(false), and those two
 * calls must stay paired.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.Pair;

public final class ListItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final Function1 $emptyContent;
    public final Function1 $footerContent;
    public final Function1 $headerContent;
    public final ArrayList $items;
    public final Function1 itemContent;

    public ListItemContent(ArrayList items, Function1 headerContent, Function1 itemContent, Function1 footerContent, Function1 emptyContent) {
        $items = items;
        $headerContent = headerContent;
        this.itemContent = itemContent;
        $footerContent = footerContent;
        $emptyContent = emptyContent;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        x.c_2 lazyScope = (x.c_2) p0;
        int index = ((Number) p1).intValue();
        V.H_2 composer = (V.H_2) p2;
        int i = ((Number) p3).intValue();
        // When bits 1-2 are clear, they are filled in from composer.f(lazyScope): 4 if it returns
        // true, 2 otherwise. For example, i = 0 with a true result gives i = 4.
        if ((i & 6) == 0) {
            i |= composer.f(lazyScope) ? 4 : 2;
        }
        // In the same way, when bits 4-5 are clear they come from composer.d(index): 32 if it
        // returns true, 16 otherwise.
        if ((i & 48) == 0) {
            i |= composer.d(index) ? 32 : 16;
        }
        if (composer.P(i & 1, (i & 147) != 146)) {
            // index must lie inside $items, or an IndexOutOfBoundsException is thrown. Each
            // element must be a Pair whose second holds a TransferRecord, or a ClassCastException is
            // thrown.
            Pair entry = (Pair) $items.get(index);
            composer.X(1139175881);
            TransferRecord record = (TransferRecord) entry.getSecond();
            Function1 emptyState = $emptyContent;
            TransferScreensKt.renderTransferItem(record, $headerContent, itemContent, $footerContent, emptyState, composer, 0);
            composer.p(false);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
