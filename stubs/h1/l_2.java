// Stand-in for Compose's BaselineShift (R8 name h1.l_2): a is the multiplier.
package h1;

public final class l_2 {
    public final float a;

    public l_2(float multiplier) {
        this.a = multiplier;
    }
}
