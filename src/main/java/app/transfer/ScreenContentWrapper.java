/*
 * Acts as a two-argument callback that casts its first argument to the composer. It forwards the
 * stored peer, two flags, two strings and three callbacks to DeviceRowKt.RenderDeviceRow. The
 * second argument must be a non-null Integer or the cast and getClass() check throw, but its value
 * is not forwarded; V.p_2.G(1) supplies the integer passed instead.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentWrapper implements Function2<Object, Object, Object> {
    public final String $label;
    public final Function0 $onBack;
    public final Function0 $onDelete;
    public final Function0 $onEdit;
    public final NearbyPeer $state;
    public final String $subtitle;
    public final boolean $enabled;
    public final boolean $showHint;

    public ScreenContentWrapper(NearbyPeer p,
                                boolean enabled,
                                String label,
                                String subtitle,
                                boolean showHint,
                                Function0 onBack,
                                Function0 onEdit,
                                Function0 onDelete,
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

    @Override
    public final Object invoke(Object p0, Object p1) {
        V.H_2 composer = (V.H_2) p0;
        ((Integer) p1).getClass();
        int i = V.p_2.G(1);
        DeviceRowKt.RenderDeviceRow($state, $enabled, $label, $subtitle, $showHint,
                $onBack, $onEdit, $onDelete, composer, i);
        return Unit.INSTANCE;
    }
}
