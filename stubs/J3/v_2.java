// Stand-in for kotlinx.coroutines.CoroutineScope (R8 name J3.v). It is a real CoroutineScope.
package J3;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
    /** getCoroutineContext (A/MultiTask kind 28). */
    default kotlin.coroutines.CoroutineContext h() {
        return getCoroutineContext();
    }
}
