// Stand-in for kotlin.Result (R8 name l3.i): the box around a value or a kotlin.Result.Failure, and
// the static exceptionOrNull (a), whose real name (exceptionOrNull-impl) Java cannot call.
package l3;

public final class i_2 {
    public final Object d;

    public i_2(Object d) {
        this.d = d;
    }

    /** Result.exceptionOrNull: the failure's exception, or null for a value. */
    public static Throwable a(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }
}
