// Stand-in for Material3's NavigationBarItem (R8 name S.w0_2): b composes the item's icon and
// label; selection, colours and the click are not drawn.
package S;

public final class w0_2 {
    private w0_2() {
    }

    public static void b(v.l0_2 rowScope, boolean selected, y3.a_2 onClick, y3.e_2 icon, l0.o_2 modifier, boolean enabled,
            y3.e_2 label, boolean alwaysShowLabel, Object colors, V.H_2 composer, int changed) {
        icon.d(composer, 0);
        label.d(composer, 0);
    }
}
