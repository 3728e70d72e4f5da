/*
 * Calls the send callback with the held peer; a null peer makes it a no-op.
 */
package at.solmerel.transferly

class OnlineSendAction(
    private val online: NearbyPeer?,
    private val onSend: (NearbyPeer) -> Unit
) : () -> Unit {
    override fun invoke() = sendToPeer()

    private fun sendToPeer() {
        online?.let(onSend)
    }
}
