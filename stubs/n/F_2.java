// Stand-in for a Compose Transition's animation state (R8 name n.F): initial (d) and target (e)
// values, the animation (g), flags h and i, and k.b, the "needs update" MutableState. Plain holders.
package n;

public final class F_2 {
    public Object d;
    public Object e;
    public d0_2 g;
    public boolean h;
    public boolean i;
    public final Holder k = new Holder();

    /** The owner whose state b is set when the animation restarts. */
    public static final class Holder {
        public final Value b = new Value();
    }

    /** A held value with setValue/getValue, as a MutableState. */
    public static final class Value {
        private Object value;

        public void setValue(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
