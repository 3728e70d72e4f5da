// Stand-in for Material3's RadioButtonColors (R8 name S.S0_2): selected, unselected, disabled
// selected and disabled unselected colours (packed as s0.s_2 packs them).
package S;

public final class S0_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public S0_2(long selected, long unselected, long disabledSelected, long disabledUnselected) {
        this.a = selected;
        this.b = unselected;
        this.c = disabledSelected;
        this.d = disabledUnselected;
    }
}
