// Stand-in for Material3's Checkbox (R8 name S.F_2.a(checked, onCheckedChange, modifier, enabled,
// colors)). Nothing is drawn or clicked; each checkbox composed is added to the static list
// `boxes` (its checked value and its onCheckedChange), so a run can see and tick them.
package S;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class F_2 {
    public static final List<F_2> boxes = new ArrayList<>();

    public final boolean checked;
    public final Function1 onCheckedChange;

    private F_2(boolean checked, Function1 onCheckedChange) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    public static void a(boolean checked, Function1 onCheckedChange, l0.o_2 modifier, boolean enabled, A_2 colors,
            V.H_2 composer, int changed) {
        synchronized (boxes) {
            boxes.add(new F_2(checked, onCheckedChange));
        }
    }

    /** A tap on the box: onCheckedChange with the other value. */
    public void toggle() {
        if (onCheckedChange != null) {
            onCheckedChange.invoke(!checked);
        }
    }
}
