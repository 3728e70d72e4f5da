// Stand-in for Material3's NavigationBarItem (R8 name S.w0_2): b composes the item's icon and
// label and keeps its click handler (clicks); selection and colours are not drawn.
package S;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class w0_2 {
    private w0_2() {
    }

    public static void b(v.l0_2 rowScope, boolean selected, Function0 onClick, Function2 icon, l0.o_2 modifier, boolean enabled,
            Function2 label, boolean alwaysShowLabel, Object colors, V.H_2 composer, int changed) {
        clicks.add(onClick);
        icon.invoke(composer, 0);
        label.invoke(composer, 0);
    }

    // NAV: each composed item's click handler, in composition order, so a run can press an item.
    public static final java.util.List<Function0> clicks = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
}
