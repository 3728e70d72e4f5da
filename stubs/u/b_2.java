// Stand-in for Compose's InlineClassHelper (R8 name u.b_2): d throws an IllegalStateException with
// the message.
package u;

public final class b_2 {
    private b_2() {
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }

    // NAV: c throws an IllegalArgumentException with the message (ContentLambda default kind).
    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
