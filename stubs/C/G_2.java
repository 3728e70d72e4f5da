// Stand-in for an R8-merged lambda class of Compose (R8 name C.G_2, a Function0 over a state),
// here only for SettingsRowContent 0's button (kind 6). Nothing in the program composes
// SettingsRowContent 0, so kind 6's body is not known; invoke() does nothing.
package C;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class G_2 implements Function0<Object> {
    private final int kind;
    private final Object holder;

    public G_2(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
