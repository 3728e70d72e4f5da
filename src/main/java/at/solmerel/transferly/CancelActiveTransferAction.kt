/*
 * Packs the two cancel flags, the nearby server and the direct nearby link into a no-argument
 * function object that forwards them to cancelActiveTransfer on each call.
 */
package at.solmerel.transferly

import java.util.concurrent.atomic.AtomicBoolean

private class CancelActiveTransferAction(
    private val nearbyCancelRequested: AtomicBoolean,
    private val relayCancelRequested: AtomicBoolean,
    private val nearbyServer: NearbyTransferServer,
    private val directNearby: AndroidDirectNearby
) : () -> Unit {
    override fun invoke() {
        // Named arguments keep the two AtomicBoolean flags from being swapped, since both have the
        // same type.
        cancelActiveTransfer(
            nearbyCancelRequested = nearbyCancelRequested,
            relayCancelRequested = relayCancelRequested,
            nearbyServer = nearbyServer,
            directNearby = directNearby
        )
    }
}
