/*
 * Holds the current DismissValue inside an L0.e0_2 wrapper, together with the function given at
 * construction. currentValue reads it back through the wrapper's e field, which must be a V.k0_2
 * or the cast throws.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;

public final class SwipeToDismissState {
    public final Function1 confirmChange;
    public final L0.e0_2 valueState;

    public SwipeToDismissState(DismissValue dismissValue, Function1 function1) {
        this.valueState = new L0.e0_2(dismissValue);
        this.confirmChange = function1;
    }

    public final DismissValue currentValue() {
        return (DismissValue) ((V.k0_2) this.valueState.e).getValue();
    }
}
