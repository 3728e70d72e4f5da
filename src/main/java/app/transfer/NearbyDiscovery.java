/*
 * Runs local-network peer discovery over UDP multicast on the discovery port, and builds and
 * validates the JSON announcements exchanged there. When discovery is not already running,
 * startDiscovery starts the listener through startListening, then queues a DispatchTask on a
 * single-thread executor. Under a lock, startListening acquires a Wi-Fi multicast lock, binds and
 * joins the socket, and hands the socket to a daemon RelayWorker thread. sendPacket writes
 * datagrams through that shared socket, and stop closes the socket and lock and shuts down the
 * executor, which a later start replaces. parseDevice turns received JSON into a NearbyPeer only
 * when its fingerprint matches the SHA-256 of its public key.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.net.wifi.WifiManager;

import app.tasks.RelayWorker;
import app.ui.DispatchTask;
import app.ui2.RunnableWrapper;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.security.Key;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

public final class NearbyDiscovery {

    /** The multicast group the code names. */
    public static final String DEFAULT_GROUP = "239.255.42.99";

    /**
     * The discovery group: DEFAULT_GROUP unless the system property transferly.discoveryGroup
     * names another address (tests point it at 127.0.0.1).
     */
    public static String groupAddress() {
        return System.getProperty("transferly.discoveryGroup", DEFAULT_GROUP);
    }

    /**
     * Source of the deviceId, fingerprint and public key placed in every outgoing message.
     */
    public final DeviceIdentity identity;

    public final Function1 onPeerDiscovered;

    /**
     * Receives a String message. A default text is used when the exception has none.
     */
    public final Function1 onDiscoveryError;

    public final Context appContext;

    /**
     * Set true by the first successful startListening. It is cleared by stop or by a failed start,
     * and it gates the error reporting in sendPacket.
     */
    public final AtomicBoolean running;

    public final AtomicInteger retryCount;

    /**
     * Guards start and stop so socket, lock and executor replacement never interleave.
     */
    public final Object lock;

    /**
     * Volatile because startListening swaps in a new executor after stop has shut the old one
     * down.
     */
    public volatile ExecutorService executor;

    /**
     * Volatile and nullable: null before start, after stop, or when no WifiManager was available.
     */
    public volatile WifiManager.MulticastLock multicastLock;

    public volatile MulticastSocket multicastSocket;

    public NearbyDiscovery(Context context, DeviceIdentity deviceIdentity, Function1 onPeerDiscovered, Function1 onDiscoveryError) {

        this.identity = deviceIdentity;
        this.onPeerDiscovered = onPeerDiscovered;
        this.onDiscoveryError = onDiscoveryError;

        // Keeps the application context rather than the passed one, so a short-lived context such
        // as an Activity is not retained.
        this.appContext = context.getApplicationContext();

        this.running = new AtomicBoolean(false);

        this.retryCount = new AtomicInteger(0);
        this.lock = new Object();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executor, "newSingleThreadExecutor(...)");

        this.executor = executor;
    }

    /**
     * Returns null when publicKey, fingerprint or host is blank, when the key fails to parse, or
     * when the fingerprint does not match the key. deviceId is not checked and may be empty.
     */
    public static NearbyPeer parseDevice(JSONObject json, String host) {
        String publicKeyBase64 = json.optString("publicKey");
        String rawFingerprint = json.optString("fingerprint");

        Intrinsics.checkNotNullExpressionValue(rawFingerprint, "optString(...)");

        // Uppercased so it compares equal to sha256Hex, which always returns uppercase hex.
        String fingerprint = rawFingerprint.toUpperCase(Locale.ROOT);

        Intrinsics.checkNotNullExpressionValue(fingerprint, "toUpperCase(...)");

        Intrinsics.checkNotNull(publicKeyBase64);

        if (StringsKt.isBlank(publicKeyBase64) || StringsKt.isBlank(fingerprint) || StringsKt.isBlank(host)) return null;

        Object result;

        try {
            // Any parse failure is wrapped as a Result failure and then mapped to null below,
            // rather than propagating.
            result = NearbyCrypto.parsePublicKey(publicKeyBase64);
        } catch (Throwable thrown) {
            result = ResultKt.createFailure(thrown);
        }

        Key key = (PublicKey) (result instanceof kotlin.Result.Failure ? null : result);
        if (key == null) return null;

        SecureRandom random = NearbyCrypto.random;
        byte[] encoded = key.getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");

        // The advertised fingerprint must match the advertised public key.
        if (!NearbyCrypto.sha256Hex(encoded).equals(fingerprint)) return null;

        String deviceId = json.optString("deviceId");
        Intrinsics.checkNotNullExpressionValue(deviceId, "optString(...)");
        String rawAlias = json.optString("alias", "Transferly device");
        Intrinsics.checkNotNullExpressionValue(rawAlias, "optString(...)");
        // Caps untrusted text lengths at 40 characters for the alias, 20 for the platform and 30
        // for appVersion. A 50-character alias keeps its first 40. A missing alias becomes
        // "Transferly device".
        String alias = StringsKt.take(rawAlias, 40);
        String rawPlatform = json.optString("platform", "Unknown");
        Intrinsics.checkNotNullExpressionValue(rawPlatform, "optString(...)");
        String platform = StringsKt.take(rawPlatform, 20);
        String rawAppVersion = json.optString("appVersion");
        Intrinsics.checkNotNullExpressionValue(rawAppVersion, "optString(...)");
        String appVersion = StringsKt.take(rawAppVersion, 30);
        // A missing version means 3, and a missing port means the standard transfer port.
        int version = json.optInt("version", 3);
        int port = json.optInt("port", at.solmerel.transferly.NearbyProtocolKt.NEARBY_TRANSFER_PORT);
        long currentTimeMillis = System.currentTimeMillis();
        // The peer is stamped with the time it was parsed.
        return new NearbyPeer(deviceId, alias, platform, appVersion, version, host, port, fingerprint, publicKeyBase64, currentTimeMillis, null, null, null, null, null, 31744);
    }

    /**
     * Builds a version-3 announcement of the given type from this device's identity and name. A
     * JSONException is rethrown unchecked.
     */
    public final JSONObject buildMessage(String type) {
        try {
            JSONObject put = new JSONObject()
                    .put("protocol", "transferly-nearby")
                    .put("version", 3)
                    .put("type", type);

            DeviceIdentity deviceIdentity = this.identity;

            JSONObject put2 = put
                    .put("deviceId", deviceIdentity.deviceId);

            Context context = this.appContext;
            Intrinsics.checkNotNullExpressionValue(context, "appContext");

            JSONObject put3 = put2
                    .put("alias", TransferUtils.deviceName(context))
                    .put("platform", "Android")
                    .put("appVersion", "1.0.3")
                    .put("port", at.solmerel.transferly.NearbyProtocolKt.NEARBY_TRANSFER_PORT)
                    .put("fingerprint", deviceIdentity.fingerprint)
                    .put("publicKey", deviceIdentity.getPublicKeyBase64());

            Intrinsics.checkNotNullExpressionValue(put3, "put(...)");
            return put3;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each release is wrapped on its own, so a failing socket close still lets the multicast lock
     * be released. Both fields are nulled even when closing throws. The callers here run it while
     * holding lock.
     */
    public final void closeSockets() {
        try {
            DatagramSocket datagramSocket = this.multicastSocket;

            if (datagramSocket != null) datagramSocket.close();

        } catch (Throwable thrown) {
            ResultKt.createFailure(thrown);
        }

        this.multicastSocket = null;

        try {
            WifiManager.MulticastLock multicastLock = this.multicastLock;

            if (multicastLock != null) multicastLock.release();

        } catch (Throwable thrown) {
            ResultKt.createFailure(thrown);
        }

        this.multicastLock = null;
    }

    /**
     * The DispatchTask is queued whether or not starting the listener succeeded. A start failure
     * is only reported through onDiscoveryError.
     */
    public final void startDiscovery(List recent) {
        Intrinsics.checkNotNullParameter(recent, "recent");

        if (!this.running.get()) {
            Throwable error = l3.i_2.a(startListening());
            if (error != null) {
                Function1 callback = this.onDiscoveryError;
                String message = error.getMessage();
                if (message == null) {
                    message = "Nearby discovery unavailable";
                }
                callback.invoke(message);
            }
        }

        // After stop has shut the executor down, execute throws and the task is dropped silently.
        // Only a later startListening installs a fresh executor.
        DispatchTask dispatchTask = new DispatchTask(22, this, recent);
        try {
            this.executor.execute(new RunnableWrapper(4, dispatchTask));
        } catch (RejectedExecutionException ignored) {
            // The executor has been shut down; nothing is scheduled.
        }
    }

    /**
     * Does nothing when there is no socket, which is the case before start or after stop.
     */
    public final void sendPacket(byte[] data, InetAddress inetAddress, int port) {

        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket == null) return;

        Object result = Unit.INSTANCE;

        try {
            multicastSocket.send(new DatagramPacket(data, data.length, inetAddress, port));

        } catch (Throwable thrown) {
            result = ResultKt.createFailure(thrown);
        }

        Throwable error = l3.i_2.a(result);
        // Failures are reported only while running, so sends that race stop, which closes the
        // socket underneath them, stay silent.
        if (error != null && this.running.get()) {

            String message = error.getMessage();
            if (message == null) {
                message = "Nearby announcement failed";
            }

            this.onDiscoveryError.invoke(message);
        }
    }

    /**
     * Returns Unit on success or when already running, and a Result failure on error. After a
     * failure, running is reset and sockets are closed, so a later call can try again.
     */
    public final Object startListening() {
        Object unit = Unit.INSTANCE;

        try {
            synchronized (this.lock) {
                // getAndSet lets exactly one caller do the setup. Later calls made while running
                // return Unit without changes.
                if (!this.running.getAndSet(true)) {
                    // stop calls shutdownNow, so a restart needs a new executor before
                    // DispatchTask can be queued.
                    if (this.executor.isShutdown()) {

                        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");

                        this.executor = newSingleThreadExecutor;
                    }

                    // "wifi" is Context.WIFI_SERVICE. Without a WifiManager, setup continues with
                    // no multicast lock.
                    Object systemService = this.appContext.getSystemService("wifi");

                    WifiManager wifiManager = systemService instanceof WifiManager ? (WifiManager) systemService : null;

                    WifiManager.MulticastLock newLock;
                    if (wifiManager != null && (newLock = wifiManager.createMulticastLock("TransferlyNearby")) != null) {
                        // Not reference-counted, so the single release() in closeSockets frees the
                        // lock however many times it was acquired.
                        newLock.setReferenceCounted(false);
                        newLock.acquire();
                    } else {
                        newLock = null;
                    }
                    this.multicastLock = newLock;
                    InetAddress byName = InetAddress.getByName(groupAddress());
                    // Created unbound so setReuseAddress takes effect before the bind below.
                    MulticastSocket multicastSocket = new MulticastSocket(null);
                    // Stored before configuration so that, if a later step throws, closeSockets
                    // can still close it.
                    this.multicastSocket = multicastSocket;
                    multicastSocket.setReuseAddress(true);
                    multicastSocket.bind(new InetSocketAddress(at.solmerel.transferly.NearbyProtocolKt.NEARBY_DISCOVERY_PORT));
                    // A blocking receive on this socket gives up after 1000 ms with
                    // SocketTimeoutException instead of waiting forever.
                    multicastSocket.setSoTimeout(1000);
                    // A TTL of 1 keeps multicast packets on the local subnet.
                    multicastSocket.setTimeToLive(1);
                    // Only a multicast group can be joined; a unicast setting is sent to directly.
                    if (byName.isMulticastAddress()) {
                        multicastSocket.joinGroup(byName);
                    }
                    Thread thread = new Thread(new RelayWorker(2, this, multicastSocket, byName), "Transferly-nearby-discovery");
                    // A daemon thread does not keep the process alive on its own.
                    thread.setDaemon(true);
                    thread.start();
                }
            }
        } catch (Throwable thrown) {
            unit = ResultKt.createFailure(thrown);
        }
        // The lock is taken again because the first synchronized block has already been left.
        if (l3.i_2.a(unit) != null) {
            synchronized (this.lock) {
                this.running.set(false);
                closeSockets();
            }
        }
        return unit;
    }

    /**
     * running is cleared first, so sendPacket errors during shutdown are not reported. shutdownNow
     * also interrupts any running executor task.
     */
    public final void stop() {
        synchronized (this.lock) {
            this.running.set(false);
            closeSockets();
            this.executor.shutdownNow();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
