// Stand-in for Material3's CardColors (R8 name S.v_2): the container colour only. Nothing is drawn.
package S;

public final class v_2 {
    public final long a;

    public v_2(long containerColor) {
        this.a = containerColor;
    }
}
