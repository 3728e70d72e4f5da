// Stand-in for Compose's FillElement (R8 name v.z_2), a fill-size modifier: nothing is laid out.
package v;

public final class z_2 implements l0.o_2 {
}
