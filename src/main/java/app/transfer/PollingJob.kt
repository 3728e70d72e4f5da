/*
 * Every 4 seconds, restarts the relay whenever the manager reports it inactive. A null repository
 * makes run return at once.
 */
package app.transfer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PollingJob(private val repository: RelaySession?) {
    suspend fun run(scope: CoroutineScope) {
        val manager = TransferManager
        while (repository != null) {
            if (!manager.isActive()) {
                manager.startRelay(false)
            }
            delay(4000)
        }
    }
}
