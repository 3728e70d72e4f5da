@file:JvmName("TransferScreensKt")
@file:JvmMultifileClass

package app.transfer

// Text styles whose recomposition lambdas are TextComposable kinds 4 and 5.

/** A label: secondary colour, medium weight. */
fun labelText(text: String, composer: V.H_2, changed: Int) {
    S.z1_2.b(text, null, durationSmall, B2.w5.b(12f), a1.k_2.g, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262130)
}

/** A hint: secondary colour, small. */
fun hintText(text: String, composer: V.H_2, changed: Int) {
    S.z1_2.b(text, null, durationSmall, B2.w5.b(11f), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262130)
}

/** Starts a transfer to [peer] over [mode] (ConnectionModeAction): Wi-Fi or Nearby send now, the internet offers the relay. */
fun startTransfer(viewModel: DialogViewModel, peer: NearbyPeer, item: PeerListItem?, mode: ConnectionType) {
    when (mode) {
        ConnectionType.DIRECT_WIFI -> TransferManager.sendDirectWifi(peer)
        ConnectionType.DIRECT_NEARBY -> TransferManager.sendDirect(peer)
        // A Bluetooth peer (rendezvous token) is offered the files through the relay.
        ConnectionType.INTERNET -> if (peer.hasRendezvousToken()) TransferManager.sendInternetHandoff(peer) else viewModel.setDialog(FallbackRelay(peer))
    }
}
