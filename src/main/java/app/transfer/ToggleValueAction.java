/*
 * Click action that toggles a shared nullable Integer state between this action's value and null.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleValueAction implements Function0<Object> {

    public final int value;
    public final V.a0_2 state;

    public ToggleValueAction(int value, V.a0_2 accentState) {
        this.value = value;
        this.state = accentState;
    }

    @Override
    public final Object invoke() {
        Integer num = (Integer) this.state.getValue();
        // Selecting the current value again clears the selection.
        this.state.setValue(num != null && num == this.value ? null : Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
