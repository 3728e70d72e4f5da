// Stand-in for Material3's RadioButton (R8 name S.T0_2.a(selected, onClick, modifier, enabled,
// colors)). Nothing is drawn; each radio button composed is added to the static list `radios`
// (its selected value and its onClick), so a run can see and choose them.
package S;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;

public final class T0_2 {
    public static final List<T0_2> radios = new ArrayList<>();

    public final boolean selected;
    public final Function0 onClick;

    private T0_2(boolean selected, Function0 onClick) {
        this.selected = selected;
        this.onClick = onClick;
    }

    public static void a(boolean selected, Function0 onClick, l0.o_2 modifier, boolean enabled, S0_2 colors, V.H_2 composer,
            int changed) {
        synchronized (radios) {
            radios.add(new T0_2(selected, onClick));
        }
    }
}
