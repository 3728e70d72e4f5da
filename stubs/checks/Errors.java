// Stand-in for Compose's InlineClassHelper.throwIllegalStateException (MultiFunctionRef kind default).
package checks;

public final class Errors {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
