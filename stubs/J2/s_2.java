// Stand-in for Google Play services' Nearby Connections client (ConnectionsClient, R8 name J2.s,
// made by Nearby.getConnectionsClient), plain and in-process: the Play services process and its
// radios are not served here. It keeps advertisers in a static table and reports them to
// discoverers (onEndpointFound), connects two endpoints (onConnectionInitiated on both sides, then
// onConnectionResult on both once both accepted, or status 8004 once one rejected), and hands each
// BYTES or FILE payload one side sends to the other side's payload callback, with
// PayloadTransferUpdates (in progress, then success, or cancelled) to both sides. A received FILE
// is a copy in the receiver's cache folder, given as a file Uri. Callbacks run on the main looper,
// as Play services delivers them. It does no more: no endpoint-lost reports, no bandwidth or
// connectivity events.
package J2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.Status;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class s_2 extends m2.f {
    /** Nearby.CONNECTIONS_API. */
    public static final Object l = new Object();

    private static final Map<String, s_2> ADVERTISERS = new ConcurrentHashMap<>();
    private static final Set<s_2> DISCOVERERS = new CopyOnWriteArraySet<>();
    private static final Object LOCK = new Object();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /** The Play services listener registry the code attaches. */
    public com.google.android.gms.internal.nearby.T2_2 k;

    private final Context context;
    private final String localId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Link> links = new ConcurrentHashMap<>();
    private final Set<Long> cancelled = ConcurrentHashMap.newKeySet();
    private volatile String advertisedName;
    private volatile H2.c_2 advertiseCallback;
    private volatile H2.EndpointDiscoveryCallback discoveryCallback;

    /** One side of a connection: the other client, this side's callbacks and decision. */
    private static final class Link {
        final s_2 remote;
        final H2.c_2 lifecycle;
        volatile H2.PayloadCallback payloads;
        int decision;
        boolean settled;
        volatile boolean connected;

        Link(s_2 remote, H2.c_2 lifecycle) {
            this.remote = remote;
            this.lifecycle = lifecycle;
        }
    }

    public s_2(Context context, Object api, Object options, m2.e_2 settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String id;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                sb.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
            }
            id = sb.toString();
        } while (ADVERTISERS.containsKey(id));
        this.localId = id;
    }

    /** This client's endpoint id as the other endpoints see it. */
    public String getLocalEndpointId() {
        return localId;
    }

    /** startAdvertising(name, serviceId, callback, options). */
    public N2.r_2 h(String name, H2.c_2 callback, H2.a_2 options) {
        advertisedName = name;
        advertiseCallback = callback;
        ADVERTISERS.put(localId, this);
        for (s_2 discoverer : DISCOVERERS) {
            if (discoverer != this) {
                discoverer.reportFound(this);
            }
        }
        return N2.r_2.forResult(null);
    }

    /** startDiscovery(serviceId, callback, options). */
    public N2.r_2 i(H2.EndpointDiscoveryCallback callback, H2.d_2 options) {
        discoveryCallback = callback;
        DISCOVERERS.add(this);
        for (s_2 advertiser : ADVERTISERS.values()) {
            if (advertiser != this) {
                reportFound(advertiser);
            }
        }
        return N2.r_2.forResult(null);
    }

    /** stopAdvertising(). */
    public void j() {
        ADVERTISERS.remove(localId, this);
    }

    /** stopDiscovery(). */
    public void l() {
        DISCOVERERS.remove(this);
    }

    private void reportFound(s_2 advertiser) {
        H2.EndpointDiscoveryCallback callback = discoveryCallback;
        String id = advertiser.localId;
        C1.DiscoveredEndpointInfo info = new C1.DiscoveredEndpointInfo("", advertiser.advertisedName);
        main.post(() -> callback.onEndpointFound(id, info));
    }

    /** requestConnection(name, endpointId, callback). */
    public N2.r_2 g(String name, String endpointId, H2.c_2 callback) {
        s_2 target = ADVERTISERS.get(endpointId);
        if (target == null || target == this) {
            return N2.r_2.forException(new m2.d_2(new Status(8011, "STATUS_ENDPOINT_UNKNOWN")));
        }
        H2.c_2 targetCallback = target.advertiseCallback;
        synchronized (LOCK) {
            if (links.containsKey(endpointId)) {
                return N2.r_2.forException(new m2.d_2(new Status(8003, "STATUS_ALREADY_CONNECTED_TO_ENDPOINT")));
            }
            links.put(endpointId, new Link(target, callback));
            target.links.put(localId, new Link(this, targetCallback));
        }
        String digits = String.format("%04d", RANDOM.nextInt(10000));
        String targetName = target.advertisedName;
        main.post(() -> callback.onConnectionInitiated(endpointId, new H2.ConnectionInfo(targetName, digits, false)));
        main.post(() -> targetCallback.onConnectionInitiated(localId, new H2.ConnectionInfo(name, digits, true)));
        return N2.r_2.forResult(null);
    }

    /** acceptConnection(endpointId, payloadCallback). */
    public N2.r_2 f(String endpointId, H2.PayloadCallback payloadCallback) {
        Link link = links.get(endpointId);
        if (link == null) {
            return N2.r_2.forException(new m2.d_2(new Status(8011, "STATUS_ENDPOINT_UNKNOWN")));
        }
        link.payloads = payloadCallback;
        decide(endpointId, link, 1);
        return N2.r_2.forResult(null);
    }

    /** rejectConnection(endpointId). */
    public N2.r_2 rejectConnection(String endpointId) {
        Link link = links.get(endpointId);
        if (link == null) {
            return N2.r_2.forException(new m2.d_2(new Status(8011, "STATUS_ENDPOINT_UNKNOWN")));
        }
        decide(endpointId, link, -1);
        return N2.r_2.forResult(null);
    }

    private void decide(String remoteId, Link link, int decision) {
        Link other;
        int statusCode;
        synchronized (LOCK) {
            if (link.settled) {
                return;
            }
            link.decision = decision;
            other = link.remote.links.get(localId);
            if (other == null) {
                return;
            }
            if (link.decision < 0 || other.decision < 0) {
                statusCode = 8004;
                links.remove(remoteId, link);
                link.remote.links.remove(localId, other);
            } else if (link.decision > 0 && other.decision > 0) {
                statusCode = 0;
                link.connected = true;
                other.connected = true;
            } else {
                return;
            }
            link.settled = true;
            other.settled = true;
        }
        Status status = statusCode == 0 ? new Status(0, "SUCCESS") : new Status(statusCode, "STATUS_CONNECTION_REJECTED");
        Link otherSide = other;
        main.post(() -> link.lifecycle.onConnectionResult(remoteId, new app.ui.Provider(4, status)));
        main.post(() -> otherSide.lifecycle.onConnectionResult(localId, new app.ui.Provider(4, status)));
    }

    /** The remote part of sendPayload (B2.i_2 kind 6). */
    public void sendPayload(String endpointId, H2.f payload, N2.r_2 task) {
        Link link = links.get(endpointId);
        Link back = link == null ? null : link.remote.links.get(localId);
        if (link == null || back == null || !link.connected || !back.connected) {
            task.setException(new m2.d_2(new Status(8005, "STATUS_NOT_CONNECTED_TO_ENDPOINT")));
            return;
        }
        H2.f received;
        long total;
        try {
            if (payload.b == H2.f.BYTES) {
                byte[] bytes = payload.c.clone();
                total = bytes.length;
                received = new H2.f(payload.a, H2.f.BYTES, bytes, null, null);
            } else if (payload.b == H2.f.FILE) {
                File folder = new File(link.remote.context.getCacheDir(), "nearby-" + link.remote.localId);
                folder.mkdirs();
                File copy = new File(folder, Long.toString(payload.a));
                // The sender's descriptor is left open: the sender closes it.
                InputStream in = new FileInputStream(payload.d.b.getFileDescriptor());
                total = 0L;
                try (OutputStream out = new FileOutputStream(copy)) {
                    byte[] buffer = new byte[65536];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        total += n;
                    }
                }
                received = H2.f.c(new H2.e_2(copy, null, total, Uri.fromFile(copy)), payload.a);
            } else {
                throw new IllegalArgumentException("Unsupported payload type " + payload.b);
            }
        } catch (IOException | RuntimeException error) {
            task.setException(new m2.d_2(new Status(8013, "STATUS_PAYLOAD_IO_ERROR: " + error.getMessage())));
            return;
        }
        task.setResult(null);
        long id = payload.a;
        long size = total;
        s_2 receiver = link.remote;
        main.post(() -> {
            H2.PayloadCallback receiverCallback = back.payloads;
            H2.PayloadCallback senderCallback = link.payloads;
            receiverCallback.onPayloadReceived(localId, received);
            receiverCallback.onPayloadUpdate(localId, new H2.g_2(id, H2.g_2.IN_PROGRESS, size, 0L));
            senderCallback.onPayloadUpdate(endpointId, new H2.g_2(id, H2.g_2.IN_PROGRESS, size, 0L));
            boolean wasCancelled = cancelled.remove(id) | receiver.cancelled.remove(id);
            int status = wasCancelled ? H2.g_2.CANCELED : H2.g_2.SUCCESS;
            long done = wasCancelled ? 0L : size;
            receiverCallback.onPayloadUpdate(localId, new H2.g_2(id, status, size, done));
            senderCallback.onPayloadUpdate(endpointId, new H2.g_2(id, status, size, done));
        });
    }

    /** The remote part of cancelPayload (L.r_2 kind 12): a payload not yet finished ends cancelled. */
    public void cancelPayload(long payloadId, N2.r_2 task) {
        cancelled.add(payloadId);
        task.setResult(null);
    }

    /** The remote part of disconnectFromEndpoint (C.g0_2 kind 6): the other side is told. */
    public void disconnect(String endpointId, N2.r_2 task) {
        Link link = links.remove(endpointId);
        if (link != null) {
            Link other = link.remote.links.remove(localId);
            if (other != null && link.connected) {
                main.post(() -> other.lifecycle.onDisconnected(localId));
            }
        }
        task.setResult(null);
    }

    /** stopAllEndpoints(): stops advertising and discovery and disconnects every endpoint. */
    public void stopAll() {
        j();
        l();
        for (String endpointId : links.keySet()) disconnect(endpointId, new N2.r_2());
    }

    /** The local part of disconnectFromEndpoint: forgets the endpoint's listeners. */
    public void n(String endpointId) {
        links.remove(endpointId);
    }
}
