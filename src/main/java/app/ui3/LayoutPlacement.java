/*
 * Placement step that runs against a J0.f0_2. It puts an optional center placeable in the middle
 * of the given width and height, then places the leading and trailing placeables at their
 * precomputed coordinates.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutPlacement implements Function1<Object, Object> {
    public final J0.g0_2 centerPlaceable;
    public final int height;
    public final J0.g0_2 leadingPlaceable;
    public final int leadingX;
    public final int leadingY;
    public final J0.g0_2 trailingPlaceable;
    public final int trailingX;
    public final int trailingY;
    public final int width;

    public LayoutPlacement(J0.g0_2 center, J0.g0_2 leading, int i, int i2, J0.g0_2 trailing, int i3, int i4, int i5, int i6) {
        this.centerPlaceable = center;
        this.leadingPlaceable = leading;
        this.leadingX = i;
        this.leadingY = i2;
        this.trailingPlaceable = trailing;
        this.trailingX = i3;
        this.trailingY = i4;
        this.width = i5;
        this.height = i6;
    }

    @Override
    public final Object invoke(Object obj) {
        J0.f0_2 layout = (J0.f0_2) obj;
        J0.g0_2 center = this.centerPlaceable;
        // A null center is skipped. The leading and trailing placeables are passed on whether or
        // not they are null.
        if (center != null) {
            int i = this.width;
            int i2 = this.height;
            // Offsets are halved with integer division. With width 100 and center.d 40, x is 30;
            // with center.d 41, 59 / 2 gives 29, so an odd gap loses its extra pixel on the far
            // side.
            J0.f0_2.l(layout, center, (i - center.d) / 2, (i2 - center.e) / 2);
        }
        J0.f0_2.l(layout, this.leadingPlaceable, this.leadingX, this.leadingY);
        J0.f0_2.l(layout, this.trailingPlaceable, this.trailingX, this.trailingY);
        return Unit.INSTANCE;
    }
}
