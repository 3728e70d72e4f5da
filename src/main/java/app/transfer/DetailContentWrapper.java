/*
 * Acts as a two-argument callback that casts its first argument to the composer. It then forwards
 * the stored peer, the two flags, the title and subtitle, and the two callbacks to
 * TransferScreensKt.renderDeviceItem along with $index. The value of the second argument is not
 * forwarded.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DetailContentWrapper implements Function2<Object, Object, Object> {
    public final int $index;
    public final Function0 $onDelete;
    public final Function0 $onOpen;
    public final boolean $progress;
    public final NearbyPeer $record;
    public final String $subtitle;
    public final String $title;
    public final boolean $enabled;

    public DetailContentWrapper(NearbyPeer p,
                                boolean enabled,
                                boolean progress,
                                String title,
                                String subtitle,
                                Function0 onOpen,
                                Function0 onDelete,
                                int gen,
                                int index) {
        $record = p;
        $title = title;
        $subtitle = subtitle;
        $enabled = enabled;
        $progress = progress;
        $onOpen = onOpen;
        $onDelete = onDelete;
        $index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        V.H_2 composer = (V.H_2) p0;
        ((Integer) p1).getClass();
        // The cast on the line above throws ClassCastException if the second argument is not an
        // Integer, and getClass() throws NullPointerException if it is null. The integer actually
        // passed on comes from V.p_2.G(1).
        int i = V.p_2.G(1);
        TransferScreensKt.renderDeviceItem($record, $enabled, $progress, $title, $subtitle,
                $onOpen, $onDelete, composer, i, $index);
        return Unit.INSTANCE;
    }
}
