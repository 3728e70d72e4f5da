// Stand-in for Material3's SwipeToDismissBoxState (R8 name S.o1_2): a is its AnchoredDraggableState,
// whose f holds the current value (a V.w_2 of S.p1_2). Nothing is dragged here: b(target) is what
// a swipe ending at target does: confirmValueChange decides, and only a confirmed value is taken.
// Like S.z1_2.texts, `states` lists every state made, in composition order, for a run to swipe.
package S;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class o1_2 {
    public final Anchored a;
    public final Function1 confirmValueChange;

    public o1_2(p1_2 initialValue, Function1 confirmValueChange) {
        this.a = new Anchored(initialValue);
        this.confirmValueChange = confirmValueChange;
        states.add(this);
    }

    public static final List<o1_2> states = Collections.synchronizedList(new ArrayList<>());

    public void b(p1_2 target) {
        if (Boolean.TRUE.equals(confirmValueChange.invoke(target))) {
            ((V.w_2) a.f).setValue(target);
        }
    }

    /** AnchoredDraggableState: f is its current value. */
    public static final class Anchored {
        public final Object f;

        Anchored(p1_2 initialValue) {
            this.f = new V.w_2(initialValue);
        }
    }
}
