package app.transfer;

public final class ScreenContentWrapper implements y3.e_2 {
    public final String $label;
    public final y3.a_2 $onBack;
    public final y3.a_2 $onDelete;
    public final y3.a_2 $onEdit;
    public final NearbyPeer $state;
    public final String $subtitle;
    public final boolean $enabled;
    public final boolean $showHint;

    public ScreenContentWrapper(NearbyPeer p,
                                boolean enabled,
                                String label,
                                String subtitle,
                                boolean showHint,
                                y3.a_2 onBack,
                                y3.a_2 onEdit,
                                y3.a_2 onDelete,
                                int gen) {
        $state = p;
        $label = label;
        $subtitle = subtitle;
        $enabled = enabled;
        $showHint = showHint;
        $onBack = onBack;
        $onEdit = onEdit;
        $onDelete = onDelete;
    }

    /**
     * The incoming int is only cast, so a non-Integer throws ClassCastException. renderDeviceRow
     * always receives V.p_2.G(1), with the captured values passed in constructor order.
     */
    @Override
    public final Object d(Object p0, Object p1) {
        V.H_2 composer = (V.H_2) p0;
        ((Integer) p1).getClass();
        int i = V.p_2.G(1);
        DeviceRowKt.RenderDeviceRow($state, $enabled, $label, $subtitle, $showHint,
                $onBack, $onEdit, $onDelete, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}
