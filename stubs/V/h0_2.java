// Stand-in for Compose's MutableIntState (R8 name V.h0_2): it really holds its int (g() reads
// it, h(int) sets it); nothing is observed or recomposed.
package V;

public class h0_2 {
    private volatile int value;

    public h0_2(int value) {
        this.value = value;
    }

    /** getIntValue. */
    public int g() {
        return value;
    }

    /** setIntValue. */
    public void h(int value) {
        this.value = value;
    }
}
