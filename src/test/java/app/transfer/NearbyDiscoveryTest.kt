/*
 * Checks UDP discovery on loopback: a plain DatagramSocket plays the peer, receives the probe that
 * NearbyDiscovery sends and replies with an announce carrying a fresh RSA key's public key and
 * fingerprint. The test expects that announce to come back through the found callback as a
 * NearbyPeer with the peer's device ID and the loopback address. setUp and tearDown set and
 * restore the discovery group property around each test.
 */
package app.transfer

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Everything stays on 127.0.0.1: the discovery group setting points there, and with the setting
// away from its default the /24 fallback sweep does not run.
@RunWith(RobolectricTestRunner::class)
class NearbyDiscoveryTest {
    @Before
    fun setUp() {
        // Set before each test and restored in tearDown through restoreProperty, so later tests
        // see the value the run started with.
        System.setProperty("transferly.discoveryGroup", "127.0.0.1")
    }

    @After
    fun tearDown() {
        restoreProperty("transferly.discoveryGroup")
    }

    @Test
    fun peerAnsweringProbeIsFound() {
        val context = RuntimeEnvironment.getApplication()
        // The probe must carry this identity's deviceId.
        val own = NearbyIdentityStore.generateIdentity()
        // The announce's fingerprint is the SHA-256 hex of this key's encoded public key, the same
        // relationship NearbyIdentityStoreTest checks for stored identities.
        val peerKey = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        // The peer binds 127.0.0.1:53317, more specific than discovery's wildcard bind, so the
        // probe sent to 127.0.0.1:53317 reaches the peer.
        val peer = DatagramSocket(null).apply {
            // The socket is created unbound so that reuseAddress can be set before bind, which is
            // when the setting has to be applied.
            reuseAddress = true
            bind(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 53317))
            // receive throws a SocketTimeoutException after 5 s instead of blocking the test
            // forever when no probe arrives.
            soTimeout = 5000
        }
        val found = LinkedBlockingQueue<NearbyPeer>()
        val errors = LinkedBlockingQueue<String>()
        val discovery = NearbyDiscovery(
            context,
            own,
            { found.add(it as NearbyPeer); Unit },
            { errors.add(it as String); Unit }
        )
        try {
            discovery.startDiscovery(emptyList<RecentPeer>())
            // 65535 bytes is enough for any UDP datagram, so the probe is never truncated.
            val packet = DatagramPacket(ByteArray(65535), 65535)
            peer.receive(packet)
            val probe = JSONObject(String(packet.data, packet.offset, packet.length, Charsets.UTF_8))
            assertEquals("probe", probe.getString("type"))
            assertEquals(own.deviceId, probe.getString("deviceId"))
            // The peer answers the probe's sender once its own port is free again.
            val sender = packet.socketAddress
            peer.close()
            val announce = JSONObject()
                .put("protocol", "transferly-nearby")
                .put("version", 3)
                .put("type", "announce")
                .put("deviceId", "peer-1")
                .put("alias", "Peer")
                .put("platform", "Android")
                .put("appVersion", "1.0.3")
                .put("port", 8788)
                .put("fingerprint", NearbyCrypto.sha256Hex(peerKey.public.encoded))
                .put("publicKey", Base64.getEncoder().encodeToString(peerKey.public.encoded))
                .toString().toByteArray(Charsets.UTF_8)
            DatagramSocket().use { it.send(DatagramPacket(announce, announce.size, sender)) }
            // poll returns null after 5 s without a peer, and the assertion message then lists the
            // errors collected so far.
            val device = found.poll(5, TimeUnit.SECONDS)
            assertNotNull("no peer found; errors: $errors", device)
            assertEquals("peer-1", device.deviceId)
            // The ip is taken from where the announce came from, here the loopback address.
            assertEquals("127.0.0.1", device.ip)
        } finally {
            // Closing an already closed DatagramSocket has no effect, so this also covers a
            // failure before the peer socket was closed above.
            discovery.stop()
            peer.close()
        }
    }
}
