// Stand-in for a Compose onGloballyPositioned callback (R8 name C.G0_2), built by C.v_2's library
// branch (kind 1); does nothing. Kinds 5, 6 and 7 are the program's text-field setters of
// DualTextRow, kind 4 that of SettingsRowContent's field: the typed text goes into the field's state.
package C;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class G0_2 implements Function1<Object, Object> {
    private final int kind;
    private final Object holder;

    public G0_2(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object coordinates) {
        if (kind >= 4 && kind <= 7) {
            ((V.a0_2) holder).setValue(coordinates);
        }
        return Unit.INSTANCE;
    }
}
