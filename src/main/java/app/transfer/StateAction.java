/*
 * No-argument action bound to one state holder. The mode picks either a fixed write (HELP_ABOUT,
 * true, false or null) or a read of the holder's value.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateAction implements Function0<Object> {
    public final V.a0_2 state;
    public final int mode;

    public StateAction(int mode, V.a0_2 state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(SettingsScreen.HELP_ABOUT);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                // Modes 3 through 7 all store null in the holder.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                V.a0_2 target = this.state;
                target.setValue(null);
                return Unit.INSTANCE;
            case 6:
                V.a0_2 target2 = this.state;
                target2.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                // Mode 8 casts the held value to Function1 and wraps it in a new x.f; a value of
                // another type throws ClassCastException.
                return new x.f((Function1) this.state.getValue());
            default:
                // Any mode above 8 or below 0 invokes the held Function0 and casts its result to
                // x.h_2.
                return (x.h_2) ((Function0) this.state.getValue()).invoke();
        }
    }
}
