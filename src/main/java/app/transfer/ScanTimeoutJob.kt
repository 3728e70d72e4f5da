/*
 * When the swipe box is left away from its settled position, stamps the current time, plays a
 * haptic, hands the entry to the listener and resets the box.
 */
package app.transfer

import android.content.Context
import android.os.SystemClock
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class ScanTimeoutJob(
    private val stateHolder: SwipeToDismissBoxState,
    private val context: Context,
    private val listener: (TransferEntry) -> Unit,
    private val store: TransferEntry,
    private val timer: MutableLongState
) {
    suspend fun run(scope: CoroutineScope) {
        // A settled box does nothing. Otherwise the listener is called before reset, so it acts on
        // the entry before the box returns to settled.
        if (stateHolder.currentValue != SwipeToDismissBoxValue.Settled) {
            timer.longValue = SystemClock.elapsedRealtime()
            performHaptic(context, false)
            listener(store)
            stateHolder.reset()
        }
    }
}
