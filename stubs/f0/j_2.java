// Stand-in for Compose's ComposableLambdaKt (R8 name f0.j_2): d is rememberComposableLambda(key,
// block, composer), a composable lambda over the block (nothing is remembered here).
package f0;

public final class j_2 {
    private j_2() {
    }

    public static e_2 d(int key, Object block, V.H_2 composer) {
        return new e_2(key, true, block);
    }
}
