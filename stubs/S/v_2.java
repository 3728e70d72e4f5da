// Stand-in for Material3's CardColors (R8 name S.v_2): keeps the container colour; nothing is drawn.
package S;

public final class v_2 {
    public final long containerColor;

    v_2(long containerColor) {
        this.containerColor = containerColor;
    }
}
