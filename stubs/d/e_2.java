// Stand-in for androidx.activity.compose's back-handler callbacks (R8 name d.e), read only by
// DismissEffects' default kind (library code merged into the program's kind switch): the two
// callbacks a and b, whose d/f set whether they are enabled.
package d;

public final class e_2 {
    public final Callback a = new Callback();
    public final Callback b = new Callback();

    public static final class Callback {
        public boolean enabled;

        public void d(boolean enabled) {
            this.enabled = enabled;
        }

        public void f(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
