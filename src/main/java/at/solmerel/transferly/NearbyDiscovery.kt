/*
 * Finds other devices on the local network by exchanging JSON messages over UDP multicast on
 * NEARBY_DISCOVERY_PORT. start opens a bound multicast socket and starts a daemon listener thread.
 * scan and announce queue outgoing packets on a single-thread executor. The listener answers
 * probes with announces and turns verified announces into onPeer callbacks. The running flag gates
 * both the listener loop and error reporting, and confirmations counts accepted announces so a
 * scan can tell whether anyone replied.
 */
package at.solmerel.transferly

import android.content.Context
import android.net.wifi.WifiManager
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

internal class NearbyDiscovery(
    context: Context,
    private val identity: DeviceIdentity,
    private val appVersion: String,
    private val onPeer: (NearbyPeer) -> Unit,
    private val onError: (String) -> Unit = {},
) {
    private val appContext = context.applicationContext
    private val running = AtomicBoolean(false)
    // Incremented once per accepted announce; scan compares it with an earlier snapshot to decide
    // whether the subnet sweep is needed.
    private val confirmations = AtomicInteger(0)
    @Volatile private var sendExecutor = Executors.newSingleThreadExecutor()
    @Volatile private var socket: MulticastSocket? = null
    @Volatile private var lock: WifiManager.MulticastLock? = null

    fun start(): Result<Unit> = runCatching {
        // getAndSet makes a second start while already running a no-op that still returns success.
        if (running.getAndSet(true)) return@runCatching
        // stop() shuts the send executor down, so a restart needs a fresh one.
        if (sendExecutor.isShutdown) sendExecutor = Executors.newSingleThreadExecutor()
        val wifi = appContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        // The lock lets the app receive multicast packets on Wi-Fi; being non-reference-counted,
        // the single release in releaseResources frees it.
        lock = wifi?.createMulticastLock("TransferlyNearby")?.apply {
            setReferenceCounted(false)
            acquire()
        }
        val group = InetAddress.getByName("239.255.42.99")
        // Created unbound so reuseAddress can be set before bind; the one-second timeout makes
        // receive return regularly so listenLoop can see running turn false.
        val multicast = MulticastSocket(null).apply {
            reuseAddress = true
            bind(InetSocketAddress(NEARBY_DISCOVERY_PORT))
            soTimeout = 1000
            timeToLive = 1
            joinGroup(group)
        }
        socket = multicast
        Thread({ listenLoop(multicast, group) }, "Transferly-nearby-discovery").apply {
            isDaemon = true
            start()
        }
    }.also { result ->
        if (result.isFailure) {
            // Any exception after the flag was set rolls it back and frees whatever socket or lock
            // was already opened, so a later start can retry.
            running.set(false)
            releaseResources()
        }
    }

    fun scan(recent: List<RecentPeer> = emptyList()) {
        // A failed implicit start is only reported; the probe task is still queued, and sendPacket
        // skips every packet while socket is null.
        if (!running.get()) start().onFailure { error -> onError(error.message ?: "Nearby discovery unavailable") }
        sendExecutor.execute {
            // Snapshot taken before sending, so only announces that arrive during this scan count
            // as answers.
            val baseline = confirmations.get()
            val probe = message("probe").toString().toByteArray(StandardCharsets.UTF_8)
            val group = InetAddress.getByName("239.255.42.99")
            // Send the multicast probe three times, at 0, 220 and 650 ms.
            var elapsed = 0L
            listOf(0L, 220L, 650L).forEach { delay ->
                val waitTime = delay - elapsed
                if (waitTime > 0) Thread.sleep(waitTime)
                elapsed = delay
                sendPacket(probe, group, NEARBY_DISCOVERY_PORT)
            }
            // Direct single-address probes work even where multicast is filtered.
            recent.take(12).forEach { peer ->
                runCatching { sendPacket(probe, InetAddress.getByName(peer.ip), NEARBY_DISCOVERY_PORT) }
            }
            // Gives replies to the direct probes time to arrive before the fallback check.
            Thread.sleep(650)
            // Fall back to probing the local /24 only if nobody answered yet.
            if (confirmations.get() == baseline) boundedSubnetProbe(probe)
        }
    }

    fun announce() {
        try {
            sendExecutor.execute {
                val payload = message("announce").toString().toByteArray(StandardCharsets.UTF_8)
                sendPacket(payload, InetAddress.getByName("239.255.42.99"), NEARBY_DISCOVERY_PORT)
            }
        } catch (ignored: RejectedExecutionException) {
            // After stop the executor is shut down; the announce is dropped like a send without a socket.
        }
    }

    fun stop() {
        // The flag is cleared first so the listener exits and sendPacket stays quiet about the
        // socket being closed; shutdownNow interrupts a scan task that is sleeping.
        running.set(false)
        releaseResources()
        sendExecutor.shutdownNow()
    }

    private fun listenLoop(multicast: MulticastSocket, group: InetAddress) {
        // One buffer is reused; each packet is fully handled before the next receive overwrites
        // it.
        val buffer = ByteArray(65535)
        while (running.get()) {
            val packet = DatagramPacket(buffer, buffer.size)
            // Timeouts and receive errors become null and restart the loop, which rechecks
            // running.
            val received = runCatching { multicast.receive(packet); packet }.getOrNull() ?: continue
            runCatching {
                val json = JSONObject(String(received.data, received.offset, received.length, StandardCharsets.UTF_8))
                // Drops other protocols or versions, and the next check drops this device's own
                // multicast echoes.
                if (json.optString("protocol") != "transferly-nearby" || json.optInt("version") != 3) return@runCatching
                if (json.optString("deviceId") == identity.deviceId) return@runCatching
                when (json.optString("type")) {
                    "probe" -> if (NearbySettingsStore.discoverable(appContext)) {
                        // Replies go to the sender's address and source port, falling back to the
                        // group and default port, and only while NearbySettingsStore.discoverable
                        // returns true.
                        sendPacket(message("announce").toString().toByteArray(StandardCharsets.UTF_8), received.address ?: group, if (received.port > 0) received.port else NEARBY_DISCOVERY_PORT)
                    }
                    "announce" -> parsePeer(json, received.address?.hostAddress.orEmpty())?.let {
                        confirmations.incrementAndGet()
                        onPeer(it)
                    }
                }
            }.onFailure { error -> onError("Nearby discovery packet ignored: ${error.message ?: "invalid data"}") }
        }
    }

    // Returns null unless key, fingerprint and source address are present, the key decodes, and
    // the fingerprint recomputed from it equals the uppercased advertised one; text fields are
    // truncated and port and version get defaults.
    private fun parsePeer(json: JSONObject, sourceIp: String): NearbyPeer? {
        val key = json.optString("publicKey")
        val fingerprint = json.optString("fingerprint").uppercase(Locale.ROOT)
        if (key.isBlank() || fingerprint.isBlank() || sourceIp.isBlank()) return null
        val publicKey = runCatching { NearbyCrypto.decodePublicKey(key) }.getOrNull() ?: return null
        // The advertised fingerprint must match the advertised key.
        if (NearbyCrypto.fingerprint(publicKey.encoded) != fingerprint) return null
        return NearbyPeer(
            deviceId = json.optString("deviceId"),
            alias = json.optString("alias", "Transferly device").take(40),
            platform = json.optString("platform", "Unknown").take(20),
            appVersion = json.optString("appVersion").take(30),
            version = json.optInt("version", 3),
            ip = sourceIp,
            port = json.optInt("port", NEARBY_TRANSFER_PORT),
            fingerprint = fingerprint,
            publicKeyBase64 = key,
            lastSeenAt = System.currentTimeMillis(),
        )
    }

    // Shared envelope for probes and announces; listenLoop filters on protocol and version, and
    // parsePeer needs fingerprint and publicKey.
    private fun message(type: String) = JSONObject()
        .put("protocol", "transferly-nearby")
        .put("version", 3)
        .put("type", type)
        .put("deviceId", identity.deviceId)
        .put("alias", NearbySettingsStore.alias(appContext))
        .put("platform", "Android")
        .put("appVersion", appVersion)
        .put("port", NEARBY_TRANSFER_PORT)
        .put("fingerprint", identity.fingerprint)
        .put("publicKey", identity.publicKeyBase64)

    private fun sendPacket(bytes: ByteArray, address: InetAddress, port: Int) {
        // Failures are reported only while running, so errors caused by stop closing the socket
        // stay silent.
        val multicast = socket ?: return
        runCatching { multicast.send(DatagramPacket(bytes, bytes.size, address, port)) }
            .onFailure { error -> if (running.get()) onError(error.message ?: "Nearby announcement failed") }
    }

    private fun boundedSubnetProbe(probe: ByteArray) {
        val local = localIpv4Address(appContext) ?: return
        val octets = local.split('.')
        if (octets.size != 4) return
        val prefix = octets.take(3).joinToString(".")
        for (host in 1..254) {
            val address = "$prefix.$host"
            if (address == local) continue
            runCatching { sendPacket(probe, InetAddress.getByName(address), NEARBY_DISCOVERY_PORT) }
            if (host % 32 == 0) Thread.sleep(15)
        }
    }

    private fun releaseResources() {
        // Each close is wrapped so one failure cannot skip the rest, and the fields are nulled so
        // later sends find no socket.
        runCatching { socket?.close() }
        socket = null
        runCatching { lock?.release() }
        lock = null
    }
}
