package app.transfer

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Intent
import A.MultiTask
import at.solmerel.transferly.BackgroundReceiveActionReceiver
import at.solmerel.transferly.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import relay.RelayServer

/** BLE rendezvous on Robolectric's Bluetooth shadows, offers on the relay stand-in. */
@RunWith(RobolectricTestRunner::class)
class BluetoothRendezvousTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var relay: RelayServer

    @Before
    fun setUp() {
        relay = RelayServer.start(0)
        System.setProperty("transferly.relayUrl", relay.baseUrl())
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS)
        startProgram(app)
    }

    @After
    fun tearDown() {
        restoreProperty("transferly.relayUrl")
        relay.stop()
    }

    private fun adapter(): BluetoothAdapter =
        app.getSystemService(BluetoothManager::class.java)!!.adapter.also { shadowOf(it).setEnabled(true) }

    /** The offer's status at the relay, polled until it is the one wanted (or five seconds pass). */
    private fun awaitStatus(ticket: BluetoothOfferTicket, wanted: String): String {
        var status = ""
        for (i in 0 until 100) {
            status = RelayClient.getBluetoothOfferStatus(ticket).getOrThrow().status
            if (status == wanted) break
            Thread.sleep(50)
        }
        return status
    }

    @Test
    fun advertisesItsPayloadAndAScannedAdvertBecomesAPeer() {
        app.getSharedPreferences("nearby_settings", 0).edit().putString("alias", "Anna PC").commit()
        val adapter = adapter()
        // Another device's advert (token 0a1b2c3d, fingerprint 1122..., name "Bob Mac"), which the
        // scanner shadow hands to the scan that starts next.
        val advert = byteArrayOf('T'.code.toByte(), 'L'.code.toByte(), 2, 1) + HexDigest.hexToBytes("0a1b2c3d") +
            HexDigest.hexToBytes("1122334455667788") + "Bob Mac".toByteArray() + ByteArray(1)
        val record = byteArrayOf(27, 0xFF.toByte(), 0x52, 0x54) + advert
        val scanRecord = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, record) as ScanRecord
        shadowOf(adapter.bluetoothLeScanner).addScanResult(
            ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), scanRecord, -50, 0L))

        // As the program makes it: found devices to TransferManager (PeerActionLambda 9).
        val controller = BluetoothNearbyController(app, TransferManager.getIdentity().fingerprint,
            PeerActionLambda(9), PeerActionLambda(10))
        l3.i_2.a(controller.startBle(true, true))?.let { throw it }
        assertTrue(controller.advertising && controller.scanning)

        val payload = shadowOf(adapter.bluetoothLeAdvertiser).lastAdvertisingData.manufacturerSpecificData[21586]
        val expected = ByteArray(24)
        byteArrayOf('T'.code.toByte(), 'L'.code.toByte(), 2, 1).copyInto(expected)
        HexDigest.hexToBytes(NearbyIdentityStore.INSTANCE.getRendezvousToken(app)).copyInto(expected, 4)
        HexDigest.hexToBytes(FingerprintKt.normalizeFingerprint(TransferManager.getIdentity().fingerprint)).copyInto(expected, 8)
        "Anna PC".toByteArray().copyInto(expected, 16)
        assertArrayEquals(expected, payload)

        val peer = TransferManager.peers.single { it.peerKey == "bt:0a1b2c3d" }
        assertEquals("Bob Mac", peer.alias)
        assertEquals("Bluetooth", peer.transport)
        assertEquals("1122334455667788", peer.identityPrefix)
        assertEquals("00:11:22:33:44:55", peer.bluetoothAddress)
        controller.stop()
    }

    // The sender's bluetooth_offer_create as createBluetoothOffer sends it past its token check
    // (a blanked Regex that no token passes), and the offer as the receiver's poll would read it
    // (its id key is blanked as well).
    private fun createOffer(target: String): Pair<BluetoothOfferTicket, BluetoothRelayOffer> {
        val session = RelayClient.startInternetRelay().getOrThrow()
        val json = RelayClient.parseJsonResponse(RelayClient.sendRequest("POST",
            RelayClient.buildEndpoint(RelayClient.BASE_URL, "bluetooth_offer_create") + RelayClient.sessionQuery(session) +
                "&target=$target&sender_alias=Bob&sender_platform=Android&file_count=1&total_bytes=5",
            ByteArray(0), "application/octet-stream", RelayClient.authHeaders(session)), "create Bluetooth offer")
        val ticket = BluetoothOfferTicket(json.optLong("expires_at"), json.getString("offer_id"),
            json.getString("reply_token"), json.getString("challenge"))
        val offer = BluetoothRelayOffer(ticket.offerId, target, "", ticket.challenge, "pending", "Bob", "Android", 1, 5L,
            ticket.expiresAtEpochSeconds)
        return ticket to offer
    }

    @Test
    fun declineFromTheNotificationEndsTheOfferDeclined() {
        val (ticket, offer) = createOffer(NearbyIdentityStore.INSTANCE.getRendezvousToken(app))
        assertTrue(OfferCache.instance.addOffer(offer))
        val intent = Intent(BackgroundReceiveActionReceiver.ACTION_DECLINE_BLUETOOTH_OFFER)
            .putExtra(BackgroundReceiveActionReceiver.EXTRA_BLUETOOTH_OFFER_ID, offer.id)
        BackgroundReceiveActionReceiver().onReceive(app, intent)

        assertEquals("declined", awaitStatus(ticket, "declined"))
        assertNull(OfferCache.instance.getOffer(offer.id))
        // A re-announced copy of a declined offer is not taken again.
        assertTrue(!OfferCache.instance.addOffer(offer))
    }

    @Test
    fun anOfferReachingTheOpenMainScreenShowsItsCardAndItsDeclineEndsItDeclined() {
        val (ticket, offer) = createOffer(NearbyIdentityStore.INSTANCE.getRendezvousToken(app))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(OfferCache.instance.addOffer(offer))
        assertEquals(offer, TransferManager.relayTarget.value)
        // The screen composes again (as on relayTarget's change): the offer dialog (renderOffers).
        S.z1_2.texts.clear()
        MainScreenContent(activity, 0).invoke(V.H_2(activity), 0)
        val texts = synchronized(S.z1_2.texts) { ArrayList(S.z1_2.texts) }
        assertTrue(texts.toString(), texts.containsAll(listOf("From Bob", "1 file · 5 B",
            "Offered by a nearby device over Bluetooth", "Decline", "Accept")))

        // Decline, the handler the screen hands to the dialog (MultiTask 19).
        MultiTask(offer).invoke()
        assertNull(TransferManager.relayTarget.value)
        assertEquals("declined", awaitStatus(ticket, "declined"))
        controller.pause().stop().destroy()
    }

    @Test
    fun acceptOnTheOfferDialogAnswersTheOfferAcceptedAndWaitsForTheSender() {
        val (ticket, offer) = createOffer(NearbyIdentityStore.INSTANCE.getRendezvousToken(app))
        // Accept, the handler renderOffers hands to the dialog: TransferTask3 2 receives the offer.
        TransferManager.acceptBluetoothOffer(offer)
        val transfer = TransferManager.activeTransfers.value.values.single()
        assertEquals("Internet Relay", transfer.route)
        assertEquals("accepted", awaitStatus(ticket, "accepted"))
        // The sender never authorizes here; cancelling ends the wait and the receive.
        TransferManager.cancelAll(transfer.transferId)
        for (i in 0 until 100) {
            if (TransferManager.activeTransfers.value.isEmpty()) break
            Thread.sleep(50)
        }
        assertTrue(TransferManager.activeTransfers.value.isEmpty())
    }

    @Test
    fun anExpiredOfferIsNotTaken() {
        val (_, offer) = createOffer(NearbyIdentityStore.INSTANCE.getRendezvousToken(app))
        val expired = BluetoothRelayOffer(offer.id, offer.targetToken, "", offer.challenge, "pending", "Bob", "Android", 1, 5L,
            System.currentTimeMillis() / 1000 - 1)
        assertTrue(!OfferCache.instance.addOffer(expired))
        assertNull(OfferCache.instance.getOffer(offer.id))
    }

    @Test
    fun acceptedOfferStopsAtTheSendersIdentityCheck() {
        val token = NearbyIdentityStore.INSTANCE.getRendezvousToken(app)
        val (ticket, offer) = createOffer(token)
        RelayClient.replyToBluetoothOffer(RelayClient.BASE_URL, offer, true, TransferManager.getIdentity()).getOrThrow()
        val status = RelayClient.getBluetoothOfferStatus(ticket).getOrThrow()
        assertEquals("accepted", status.status)
        assertEquals(TransferManager.getIdentity().fingerprint.lowercase(), status.receiverFingerprint)

        // The sender checks the receiver against the peer it found; the prefix check is a blanked Regex.
        val peer = NearbyPeer("bt:$token", "Anna PC", "Android", "", 3, "", 0, "", "", 0L, "Bluetooth", token, "",
            FingerprintKt.normalizeFingerprint(status.receiverFingerprint), "")
        assertEquals("Bluetooth receiver identity is unavailable",
            RelayClient.verifyReceiverIdentity(peer, ticket, status).exceptionOrNull()!!.message)
    }

    @Test
    fun sendingToABluetoothPeerStopsAtTheSendersTokenCheck() {
        // The send of a bt: peer (selectDevice) runs InternetHandoffTask: health and create reach
        // the relay, then createBluetoothOffer's token check (a blanked Regex) fails the send.
        val f = java.io.File(app.cacheDir, "note.txt").apply { writeText("hello") }
        TransferManager.setFiles(listOf(SharedFile(android.net.Uri.fromFile(f), "note.txt", "text/plain", 5L, "")))
        val peer = NearbyPeer("bt:0a1b2c3d", "Anna PC", "Android", "", 3, "", 0, "", "", 0L, "Bluetooth", "0a1b2c3d", "", "1122334455667788", "")
        selectDevice(DialogViewModel(app), V.a0_2(emptyMap<String, String>()), TransferManager, peer)
        // The failed send posts its message last, after its history record and the transfer's removal.
        val failed = { TransferManager.events.value.any { it is SessionHolder &&
            it.session.resolve(app.resources) == "Sending over the internet failed. Bluetooth device token is invalid" } }
        for (i in 0 until 100) {
            if (failed()) break
            Thread.sleep(50)
        }
        assertTrue(failed())
        val record = TransferUtils.loadHistory(app).firstOrNull { it.name == "note.txt" && it.route == "Internet Relay" }
        assertEquals("Failed", record!!.status)
        assertEquals("Anna PC", record.peer)
        assertTrue(TransferManager.activeTransfers.value.isEmpty())
    }
}
