// Stand-in for kotlin.text.CharsKt (R8 name B2.F): isDigit (c).
package B2;

public final class F_2 {
    private F_2() {
    }

    public static boolean c(char ch) {
        return Character.isDigit(ch);
    }
}
