// Stand-in for Compose's FontWeight (R8 name a1.k_2): g Medium, h SemiBold, i Bold, by weight.
// Nothing is drawn: only the weight is kept.
package a1;

public final class k_2 {
    public static final k_2 g = new k_2(500);
    public static final k_2 h = new k_2(600);
    public static final k_2 i = new k_2(700);

    public final int a;

    public k_2(int weight) {
        this.a = weight;
    }

    public static final k_2 j = new k_2(800);
}
