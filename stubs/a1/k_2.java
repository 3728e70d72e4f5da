// Stand-in for Compose's FontWeight (R8 name a1.k_2): g Medium, h SemiBold, i Bold, j ExtraBold
// (values from FontWeight); nothing is drawn.
package a1;

public final class k_2 {
    public static final k_2 g = new k_2(500);
    public static final k_2 h = new k_2(600);
    public static final k_2 i = new k_2(700);
    public static final k_2 j = new k_2(800);

    public final int weight;

    private k_2(int weight) {
        this.weight = weight;
    }
}
