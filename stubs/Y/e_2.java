// Stand-in for Compose's KeyInfo (R8 name Y.e_2): a is the group key, b its object key (or null).
package Y;

public final class e_2 {
    public final int a;
    public final Object b;

    public e_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
