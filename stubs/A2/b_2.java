// Stand-in for Kotlin's KotlinNothingValueException (R8 name A2.b_2; the int is R8's merged-class
// kind): thrown after a call that never returns.
package A2;

public final class b_2 extends RuntimeException {
    public b_2(int kind) {
    }

    // the (boolean) constructor StatusContent's unreachable page branch throws with.
    public b_2(boolean unused) {
    }
}
