// Stand-in for Compose Box placement helper (R8 name v.l_2; ActionLambda kind 4): nothing is placed; plain, with only the members app.transfer.ActionLambda uses.
package v;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public final class l_2 {
    private l_2() {
    }

    public static void b(Placeable.PlacementScope scope, Placeable placeable, Measurable measurable, LayoutDirection direction, int width, int height, Object alignment) {
    }
    // RELAY+DEVICES: d(alignment, propagateMinConstraints) is the Box measure policy.
    public static J0.S_2 d(l0.g_2 alignment, boolean propagateMinConstraints) {
        return new J0.S_2();
    }
    // a(modifier) is an empty Box (the option row's colour swatch): nothing is drawn.
    public static void a(l0.o_2 modifier, V.H_2 composer, int changed) {
    }
}
