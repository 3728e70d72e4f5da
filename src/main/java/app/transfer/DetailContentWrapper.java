package app.transfer;

public final class DetailContentWrapper implements y3.e_2 {
    public final int $index;
    public final y3.a_2 $onDelete;
    public final y3.a_2 $onOpen;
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
                                y3.a_2 onOpen,
                                y3.a_2 onDelete,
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
    public final Object d(Object p0, Object p1) {
        V.H_2 composer = (V.H_2) p0;
        ((Integer) p1).getClass();
        // The incoming int is only cast. renderDeviceItem always receives V.p_2.G(1), with $index
        // passed after it as the final argument.
        int i = V.p_2.G(1);
        TransferScreensKt.renderDeviceItem($record, $enabled, $progress, $title, $subtitle,
                $onOpen, $onDelete, composer, i, $index);
        return kotlin.Unit.INSTANCE;
    }
}
