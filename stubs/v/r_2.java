// Stand-in for Compose's Column measure policy (R8 name v.r_2). Nothing is measured here: only a type.
package v;

public final class r_2 {
}
