/*
 * A no-argument callback that passes the stored NearbyPeer to the stored Function1 and returns
 * Unit. Kinds 0, 1 and every other value run the same call, so kind does not change the outcome.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InvokeCallback implements Function0<Object> {
    public final Function1 argument;
    public final NearbyPeer target;
    public final int kind;

    public InvokeCallback(Function1 argument, NearbyPeer peer, int i) {
        this.kind = i;
        this.argument = argument;
        this.target = peer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.argument.invoke(this.target);
                return Unit.INSTANCE;
            case 1:
                this.argument.invoke(this.target);
                return Unit.INSTANCE;
            default:
                this.argument.invoke(this.target);
                return Unit.INSTANCE;
        }
    }
}
