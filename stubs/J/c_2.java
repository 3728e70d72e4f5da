// Stand-in for a composable slot of a Compose library (R8 name J.c_2) that is handed a callback:
// b(callback, composer, changed) composes it. A type with b only.
package J;

import kotlin.jvm.functions.Function0;

public interface c_2 {
    void b(Function0 callback, V.H_2 composer, int changed);
}
