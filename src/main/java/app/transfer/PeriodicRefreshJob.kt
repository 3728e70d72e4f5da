/*
 * Starts after a first 2.5 second wait, then every 2.5 seconds submits a rendezvous task while
 * nearby sharing is enabled and ready. It loops until its coroutine is cancelled.
 */
package app.transfer

import android.content.Context
import androidx.compose.runtime.MutableState
import app.transfer.TaskRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

class PeriodicRefreshJob(
    private val context: Context,
    private val running: AtomicBoolean,
    private val helper: BluetoothNearbyController,
    private val executor: ExecutorService?,
    private val enabledState: MutableState<Boolean>,
    private val connectedState: MutableState<Boolean>,
    private val wantedState: MutableState<Boolean>
) {
    suspend fun run(scope: CoroutineScope) {
        delay(2500)
        while (true) {
            val enabled = enabledState
            if (enabled.value && TransferUtils.isNearbyReady(context)) {
                // compareAndSet allows only one task at a time. The flag stays true after
                // submission and is passed to TaskRunner.
                if (OfferCache.isStarted && running.compareAndSet(false, true)) {
                    helper.update(isVisible(connectedState) && !wantedState.value, true)
                    val tk = NearbyIdentityStore.INSTANCE.getRendezvousToken(context)
                    val task = TaskRunner(21, tk, running)
                    // A failed submission clears the flag so the next round can try again.
                    // executor must be non-null once these conditions hold.
                    if (!submitTask(executor!!, task)) {
                        running.set(false)
                    }
                }
            }
            delay(2500)
        }
    }
}
