// Stand-in for Compose's snapshot MutableLongState (R8 name V.i0_2): it really holds its long
// value (g reads it, h sets it); nothing is observed or recomposed.
package V;

public final class i0_2 implements Z0_2 {
    private volatile long value;

    public i0_2(long value) {
        this.value = value;
    }

    public long g() {
        return value;
    }

    public void h(long value) {
        this.value = value;
    }

    // a MutableLongState is a State (ReceiveStartLambda keeps one as a V.Z0_2).
    @Override
    public Object getValue() {
        return value;
    }
}
