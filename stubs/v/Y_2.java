// Stand-in for Compose's LayoutWeightElement (R8 name v.Y_2), the modifier of RowScope.weight
// (weight, fill). Nothing is laid out here: only a type.
package v;

public final class Y_2 implements l0.o_2 {
    public Y_2(float weight, boolean fill) {
    }
}
