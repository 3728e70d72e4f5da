// Stand-in for Compose's RowScope (R8 name v.l0_2), the receiver of a row's content (button
// labels, SwipeToDismissBox content): a is the one scope content is composed in here.
package v;

public class l0_2 {
    public static final l0_2 a = new l0_2();
}
