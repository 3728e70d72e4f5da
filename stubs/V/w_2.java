// Stand-in for Compose's derived State (R8 name V.w_2): getValue reads the value it holds.
package V;

public final class w_2 extends a0_2 {
    public w_2(Object value) {
        super(value);
    }
}
