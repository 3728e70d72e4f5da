// Stand-in for Compose's HorizontalAlignElement (R8 name v.K_2): a modifier that aligns an item in
// its column (C.v_2 kind 3's entry action). Only a type: nothing is laid out.
package v;

public final class K_2 implements l0.o_2 {
    public final l0.e_2 alignment;

    public K_2(l0.e_2 alignment) {
        this.alignment = alignment;
    }
}
