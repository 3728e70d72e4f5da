/*
 * Wraps the two cancel flags, the nearby server and the direct nearby link as a no-argument
 * function that forwards them to cancelActiveTransfer.
 */
package at.solmerel.transferly

import java.util.concurrent.atomic.AtomicBoolean

private class CancelActiveTransferAction2(
    private val nearbyCancelRequested: AtomicBoolean,
    private val relayCancelRequested: AtomicBoolean,
    private val nearbyServer: NearbyTransferServer,
    private val directNearby: AndroidDirectNearby
) : () -> Unit {
    override fun invoke() {
        // The fields are references, so each call passes the same flag objects, not copies taken
        // at construction.
        cancelActiveTransfer(
            nearbyCancelRequested = nearbyCancelRequested,
            relayCancelRequested = relayCancelRequested,
            nearbyServer = nearbyServer,
            directNearby = directNearby
        )
    }
}
