// Stand-in for Compose's InlineClassHelper (R8 name w.a_2): a is throwIllegalArgumentException.
package w;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
