/*
 * Holds one float constant, a, set to 2.0f when the class is initialised.
 */
package C;

public abstract class x0_2 {
    public static final float a;

    static {
        a = 2;
    }
}
