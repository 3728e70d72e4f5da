// Stand-in for Compose's SnapshotStateKt (R8 name V.p_2): mutableStateOf (v) gives a state that
// holds the value.
package V;

public final class p_2 {
    private p_2() {
    }

    public static a0_2 v(Object value) {
        return new a0_2(value);
    }
}
