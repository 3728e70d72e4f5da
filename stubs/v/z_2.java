// Stand-in for Compose's FillElement (R8 name v.z_2), the fillMaxWidth/fillMaxSize modifiers.
// Nothing is laid out here: only a type.
package v;

public final class z_2 implements l0.o_2 {
}
