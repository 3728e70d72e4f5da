// Stand-in for Compose's Arrangement.HorizontalOrVertical (R8 name v.f), what Arrangement.spacedBy
// gives: both a row and a column arrangement. Nothing is laid out here: only a type.
package v;

public final class f implements o_2, c_2 {
}
