/*
 * Starts after a first 10 second wait, then every 10 seconds prunes peers and may queue a sync
 * task. While nearby is active and ready, it also refreshes the controller, restarts nearby when
 * visible, and submits an announcement task at most once per 30 seconds. It loops until its
 * coroutine is cancelled.
 */
package app.transfer

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import A.MultiTask
import app.ui2.RunnableWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean

class PeriodicSyncJob(
    private val context: Context,
    private val settings: NearbyDiscovery,
    private val helper: BluetoothNearbyController,
    private val sink: NearbyManager,
    private val running: AtomicBoolean,
    private val source: DeviceIdentity,
    private val executor: ExecutorService?,
    private val enabledState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val activeState: MutableState<Boolean>,
    private val hasItemsState: MutableState<Boolean>,
    private val timer: V.i0_2,
    private val nameState: MutableState<String?>
) {
    suspend fun run(scope: CoroutineScope) {
        delay(10000)
        while (true) {
            val transferManager = TransferManager
            transferManager.prunePeers()
            if (TransferUtils.isSyncReady(context) && isVisible(enabledState) && visibleState.value) {
                val action = MultiTask(20, settings)
                try {
                    // A rejected execution is swallowed, so only this round's sync is skipped and
                    // the loop keeps running.
                    settings.executor.execute(RunnableWrapper(4, action))
                } catch (e: RejectedExecutionException) {
                    // task rejected; skip this round
                }
            }
            if (activeState.value && TransferUtils.isNearbyReady(context)) {
                helper.update(isVisible(enabledState) && !hasItemsState.value, true)
                if (visibleState.value) {
                    sink.startNearby(enabledState.value)
                }
                val now = SystemClock.elapsedRealtime()
                // The task is due once at least 30000 ms have passed since the value timer.g()
                // returns, and only if no other task holds the running flag. The new time is
                // recorded before the task is built.
                if (now - timer.g() >= 30000 && running.compareAndSet(false, true)) {
                    timer.h(now)
                    val tk = NearbyIdentityStore.INSTANCE.getRendezvousToken(context)
                    // The fingerprint is lowercased and cut to its first 16 characters. A
                    // fingerprint shorter than 16 characters is kept whole.
                    val fp = source.fingerprint.lowercase()
                    val short = fp.take(16)
                    val name = nameState.value
                    val task = TaskRunner(tk, short, name ?: "", running)
                    // If submission fails, the flag is cleared so a later round can retry.
                    // executor must be non-null here.
                    if (!submitTask(executor!!, task)) {
                        running.set(false)
                    }
                }
            }
            delay(10000)
        }
    }
}
