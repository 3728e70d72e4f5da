// Stand-in for Compose's Arrangement.HorizontalOrVertical (spacedBy): keeps the spacing.
package v;

public final class i_2 implements o_2, c_2 {
    public final float spacing;

    i_2(float spacing) {
        this.spacing = spacing;
    }
}
