/*
 * Wraps two one-argument callbacks, picked by d, around the single capture e. Kind 0 passes the
 * matrix of an s0.D_2 to J on J0.x_2.h(coordinates), and every other kind calls cancel on a V.d_2.
 */
package C;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class y0_2 implements Function1<Object, Object> {
    public final int d;
    public final Object e;

    public y0_2(int kind, Object captured) {
        d = kind;
        e = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (d) {
            case 0:
                {
                    float[] matrix = ((s0.D_2) argument).a;
                    J0.u_2 coordinates = (J0.u_2) this.e;
                    // When N() is false, the matrix is left as it was and Unit is still returned.
                    if (coordinates.N()) {
                        J0.x_2.h(coordinates).J(coordinates, matrix);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The argument is only cast: null or any Throwable leads to the same cancel
                    // call, and a non-Throwable throws ClassCastException.
                    Throwable cause = (Throwable) argument;
                    ((V.d_2) this.e).cancel();
                    return Unit.INSTANCE;
                }
        }
    }
}
