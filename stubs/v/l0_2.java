// Stand-in for Compose's RowScope (R8 name v.l0_2): the receiver of row contents such as Button
// labels and SwipeToDismissBox content; v.m0_2 (RowScopeInstance) is the one scope used here.
package v;

public interface l0_2 {
}
