// Stand-in for androidx.core's WindowInsetsCompat (R8 name w1.S): a holds its implementation.
// Plain, with only the member the built code uses (CallbackWrapper's insets listener).
package w1;

public class S_2 {
    public final O a;

    public S_2(O a) {
        this.a = a;
    }
}
