// Stand-in for Compose's Row measure policy (R8 name v.k0_2). Nothing is measured here: only a type.
package v;

public final class k0_2 {
}
