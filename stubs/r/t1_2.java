// Stand-in for Compose foundation's ScrollingLogic (R8 name r.t1_2), used by C.v_2's library
// scroll branch (default kind): d/g/h convert, c dispatches a scroll delta; k is the scroll source.
// Nothing scrolls: every delta is consumed unchanged.
package r;

public final class t1_2 {
    public Object k;

    public float d(float value) {
        return value;
    }

    public long h(float value) {
        return Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    public float g(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public long c(Object source, long delta, int mode) {
        return delta;
    }
}
