/*
 * Calls the send-text callback with the held peer, and does nothing if the peer is null.
 */
package at.solmerel.transferly

class OnlineSendTextAction(
    private val online: NearbyPeer?,
    private val onSendText: (NearbyPeer) -> Unit
) : () -> Unit {
    override fun invoke() = sendTextToPeer()

    private fun sendTextToPeer() {
        online?.let(onSendText)
    }
}
