package app.transfer;

/**
 * Calls the one-argument function with the stored peer. Every kind, unknown ones included, does
 * the same thing, so kind never changes behaviour.
 */
public final class InvokeCallback implements y3.a_2 {
    public final y3.c_2 argument;
    public final NearbyPeer target;
    public final int kind;

    public InvokeCallback(y3.c_2 argument, NearbyPeer peer, int i) {
        this.kind = i;
        this.argument = argument;
        this.target = peer;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.argument.g(this.target);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.argument.g(this.target);
                return kotlin.Unit.INSTANCE;
            default:
                this.argument.g(this.target);
                return kotlin.Unit.INSTANCE;
        }
    }
}
