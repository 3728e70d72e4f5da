/*
 * Runs one of two no-argument actions chosen by kind, and each runs only when enabled is true.
 * With the flag clear, invoke does nothing and just returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Two merged no-argument lambdas that only act when {@link #enabled} is set. */
public final class ActionLambda2 implements Function0<Object> {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public ActionLambda2(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 treats target as an L.f and passes Unit to q on the value its i() returns,
        // skipping a null value. Any other kind treats target as a Function0 and invokes it.
        switch (this.kind) {
            case 0:
                L.f owner = (L.f) this.target;
                boolean shouldSend = this.enabled;
                Unit unit = Unit.INSTANCE;
                if (shouldSend) {
                    M3.u_2 channel = owner.i();
                    if (channel != null) {
                        ((M3.A_2) channel).q(unit);
                    }
                }
                return unit;
            default:
                Function0 action = (Function0) this.target;
                if (this.enabled) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
