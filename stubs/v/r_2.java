// Stand-in for Compose's column MeasurePolicy (R8 name v.r_2): a type only; nothing is measured.
package v;

public final class r_2 {
}
