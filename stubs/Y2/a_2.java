// Stand-in for kotlin.ResultKt (R8 name Y2.a): createFailure (a) and throwOnFailure (b).
package Y2;

public final class a_2 {
    private a_2() {
    }

    /** ResultKt.createFailure: boxes the exception as an l3.h_2. */
    public static Object a(Throwable exception) {
        return new l3.h_2(exception);
    }

    /** ResultKt.throwOnFailure: rethrows a boxed failure (ours or the real stdlib's). */
    public static void b(Object result) {
        if (result instanceof l3.h_2) {
            throw sneaky(((l3.h_2) result).d);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
