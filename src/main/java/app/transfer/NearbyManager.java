/*
 * Runs a Google Play services Nearby client for direct peer transfers: it starts and stops
 * advertising and discovery, tracks a session per endpoint and files per payload id, and tears
 * them down on cancellation. setNearbyActive records the wanted advertise and discover flags, then
 * runs applyNearbyState either inline or on the single worker thread, since each client start
 * waits up to 10 seconds. Payload data lives in concurrent maps keyed by payload id, while
 * sessions is a plain map guarded by lock. acceptPayload claims an id and hands it to a
 * DirectReceiveTask on the same worker. endSession and cancelAll go through cleanUpSession, which
 * cancels payloads, deletes their content URIs and drops map entries, and then stopEndpoint.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class NearbyManager {
    public final Function0 aliasSupplier;
    public final Function1 logger;
    public final Function1 uploadListener;
    public final Function1 downloadListener;
    public final Function1 stateListener;
    public final Function1 errorReporter;
    public final Function1 cancelHandler;
    public final Context appContext;
    public final J2.s_2 nearbyClient;
    public final ExecutorService worker;
    public final ScheduledExecutorService scheduler;
    public final AtomicBoolean closed;
    public final ConcurrentHashMap pendingTransfers;
    public final ConcurrentHashMap transferListeners;
    public final ConcurrentHashMap payloadHandlers;
    public final ConcurrentHashMap cancelFlags;
    /**
     * Maps an endpoint id to its TransferState; it is a plain HashMap, so every read and write in
     * this class happens inside synchronized (lock).
     */
    public final HashMap sessions;
    public final ConcurrentHashMap payloadIds;
    public final ConcurrentHashMap endpointInfos;
    public final ConcurrentHashMap incomingPayloads;
    public final ConcurrentHashMap outgoingPayloads;
    /**
     * Holds payload ids already claimed by acceptPayload; an add that returns false is how a
     * repeated accept is ignored, and cleanUpSession leaves ids found here in a session's
     * receivedChunks.
     */
    public final ConcurrentHashMap.KeySetView cancelledPayloadIds;
    /**
     * Guards sessions and each session's receivedChunks; applyNearbyState synchronizes on the
     * instance monitor instead, so the two locks are independent.
     */
    public final Object lock;
    public final EndpointFoundHandler connectionCallback;
    public final PayloadUpdateHandler discoveryCallback;
    public final DirectConnectionCallback payloadCallback;
    public final Function1 preferences;
    /**
     * advertising and discovering record what the client has actually started; the Wanted flags
     * hold the last request passed to setNearbyActive and start as true.
     */
    public volatile boolean advertising;
    public volatile boolean discovering;
    public volatile boolean advertisingWanted;
    public volatile boolean discoveryWanted;
    /**
     * Endpoint that cancelAll stops and then clears.
     */
    public volatile String pendingEndpoint;

    public NearbyManager(Context context, Function0 aliasSupplier, Function1 preferences, Function1 logger, Function1 uploadListener, Function1 downloadListener, Function1 stateListener, Function1 errorReporter, Function1 cancelHandler) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.aliasSupplier = aliasSupplier;
        this.preferences = preferences;
        this.logger = logger;
        this.uploadListener = uploadListener;
        this.downloadListener = downloadListener;
        this.stateListener = stateListener;
        this.errorReporter = errorReporter;
        this.cancelHandler = cancelHandler;

        // Keeps the application context so the manager does not hold on to the Context object
        // passed in.
        Context safeContext = context.getApplicationContext();
        this.appContext = safeContext;
        o2.x_2.g(safeContext, "Context must not be null");
        J2.s_2 client = new J2.s_2(safeContext, J2.s_2.l, null, m2.e_2.c);
        com.google.android.gms.internal.nearby.T2_2 registry;
        // Gets or creates the per-client T2_2 entry in the static map d under a lock on the T2_2
        // class, so the containsKey/put pair cannot interleave with other code taking that lock;
        // the result is stored in client.k.
        synchronized (com.google.android.gms.internal.nearby.T2_2.class) {
            com.google.android.gms.internal.nearby.S2_2 key = new com.google.android.gms.internal.nearby.S2_2(client);
            k.Q map = com.google.android.gms.internal.nearby.T2_2.d;
            if (!map.containsKey(key)) {
                map.put(key, new com.google.android.gms.internal.nearby.T2_2());
            }
            registry = (com.google.android.gms.internal.nearby.T2_2) map.get(key);
        }
        client.k = registry;
        this.nearbyClient = client;

        this.advertisingWanted = true;
        this.discoveryWanted = true;
        // A single thread, so NearbyStartTask and DirectReceiveTask run one at a time in
        // submission order.
        this.worker = Executors.newSingleThreadExecutor();
        this.scheduler = Executors.newSingleThreadScheduledExecutor(new MaintenanceThreadFactory());
        this.closed = new AtomicBoolean(false);
        this.pendingTransfers = new ConcurrentHashMap();
        this.transferListeners = new ConcurrentHashMap();
        this.payloadHandlers = new ConcurrentHashMap();
        this.cancelFlags = new ConcurrentHashMap();
        this.lock = new Object();
        this.sessions = new HashMap();
        this.payloadIds = new ConcurrentHashMap();
        this.endpointInfos = new ConcurrentHashMap();
        this.incomingPayloads = new ConcurrentHashMap();
        this.outgoingPayloads = new ConcurrentHashMap();
        this.cancelledPayloadIds = ConcurrentHashMap.newKeySet();
        this.connectionCallback = new EndpointFoundHandler(this);
        this.discoveryCallback = new PayloadUpdateHandler(this);
        this.payloadCallback = new DirectConnectionCallback(this);
    }

    /**
     * Cancels every payload whose id is a key of transferListeners, stops the pending endpoint,
     * fails each waiting PendingRelayRequest with TransferCancelledException, then ends every
     * session without a status message.
     */
    public final void cancelAll() {
        Set set = ((AbstractMap) this.transferListeners).keySet();
        Intrinsics.checkNotNullExpressionValue(set, "<get-keys>(...)");
        for (Number number : (Set<Number>) set) {
            cancelPayload(number.longValue());
        }
        String endpoint = this.pendingEndpoint;
        if (endpoint != null) {
            stopEndpoint(endpoint);
        }
        this.pendingEndpoint = null;

        Collection collection = this.transferListeners.values();
        Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
        for (PendingRelayRequest deferred : (Collection<PendingRelayRequest>) collection) {
            deferred.finish(new TransferCancelledException());
        }

        Iterable iterable;
        // Copies the session keys under lock, because endSession removes entries from sessions
        // while this loop runs.
        synchronized (this.lock) {
            Set keys = this.sessions.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
            iterable = CollectionsKt.toList((Iterable) keys);
        }
        for (String endpointId : (Iterable<String>) iterable) {
            Intrinsics.checkNotNull(endpointId);
            endSession(endpointId, null);
        }
    }

    /**
     * Sends a cancel request for one payload id through client.e; a SecurityException is
     * swallowed, so callers get no signal when the permission is missing.
     */
    public final void cancelPayload(long payloadId) {
        try {
            m2.f client = this.nearbyClient;
            client.getClass();
            J2.p_2 req = new J2.p_2(payloadId);
            n2.g_2 builder = M0.x0_2.a();
            builder.e = 1424;
            builder.a = new L.r_2(12, client, req);
            Intrinsics.checkNotNull(client.e(1, builder.a()));
        } catch (SecurityException e) {
        }
    }

    /**
     * Removing the flag before compareAndSet makes cancelHandler run at most once per registered
     * flag: a second call finds no flag, and a flag that is already true is dropped without a
     * callback.
     */
    public final void cancelEndpoint(String endpointId) {
        AtomicBoolean flag = (AtomicBoolean) this.cancelFlags.remove(endpointId);
        if (flag != null && flag.compareAndSet(false, true)) {
            this.cancelHandler.invoke(endpointId);
        }
    }

    /**
     * Deletes the file's content URI only when both the holder d and its Uri are present; any
     * Throwable from the resolver is caught, so a failed delete does not stop the caller's cleanup
     * loop.
     */
    public final void deleteTransferUri(H2.f file) {
        H2.e_2 holder = file.d;
        if (holder != null) {
            Uri uri = holder.d;
            if (uri != null) {
                try {
                    this.appContext.getContentResolver().delete(uri, null, null);
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
            }
        }
    }

    /**
     * Only ids absent from cancelledPayloadIds are taken out of receivedChunks and cleaned. For
     * example, receivedChunks {5, 7} with 7 already claimed removes and cleans 5 and leaves 7 for
     * its receive task.
     */
    public final void cleanUpSession(TransferState state, boolean performCleanup) {
        ArrayList payloadIdsToRemove;
        synchronized (this.lock) {
            HashSet received = state.receivedChunks;
            payloadIdsToRemove = new ArrayList();
            for (Object obj : received) {
                Object id = obj;
                long longId = ((Number) id).longValue();
                if (!this.cancelledPayloadIds.contains(longId)) {
                    payloadIdsToRemove.add(id);
                }
            }
            state.receivedChunks.removeAll((Collection) CollectionsKt.toSet(payloadIdsToRemove));
        }

        // Runs outside lock, so the client calls and ContentResolver deletes do not block threads
        // waiting on sessions.
        int size = payloadIdsToRemove.size();
        int index = 0;
        while (index < size) {
            Object idObj = payloadIdsToRemove.get(index);
            index++;
            long id = ((Number) idObj).longValue();
            // performCleanup adds a client cancel for payloads still listed as incoming; both file
            // maps are cleared and their URIs deleted either way.
            if (performCleanup && this.incomingPayloads.containsKey(id)) {
                cancelPayload(id);
            }
            H2.f inFile = (H2.f) this.incomingPayloads.remove(id);
            if (inFile != null) {
                deleteTransferUri(inFile);
            }
            H2.f outFile = (H2.f) this.outgoingPayloads.remove(id);
            if (outFile != null) {
                deleteTransferUri(outFile);
            }
            this.endpointInfos.remove(id);
            this.payloadIds.remove(id);
        }
    }

    /**
     * Sends the request built from C1.t_2 for this endpoint and then calls client.n with the same
     * id; SecurityException is ignored so teardown paths keep going.
     */
    public final void stopEndpoint(String endpointId) {
        try {
            J2.s_2 client = this.nearbyClient;
            client.getClass();
            C1.t_2 req = new C1.t_2(endpointId, 3);
            n2.g_2 builder = M0.x0_2.a();
            builder.e = 1425;
            builder.a = new C.g0_2(6, req);
            client.e(1, builder.a());
            client.n(endpointId);
        } catch (SecurityException e) {
        }
    }

    /**
     * Always requests discovery, while force decides advertising. When setNearbyActive posts the
     * work to the worker it returns Unit.INSTANCE, so only a failure from an inline run or from
     * posting reaches errorReporter, with a fallback text when the Throwable has no message.
     */
    public final void startNearby(boolean force) {
        Object result = setNearbyActive(force, true);
        Throwable error = l3.i_2.a(result);
        if (error != null) {
            String msg = error.getMessage();
            if (msg == null) {
                msg = "Direct nearby unavailable";
            }
            this.errorReporter.invoke(msg);
        }
    }

    /**
     * Returns silently unless the payload has metadata in endpointInfos, a file in
     * outgoingPayloads and a live session for its endpoint. The claim in cancelledPayloadIds
     * happens under lock together with the session check, so two accepts of the same id start one
     * DirectReceiveTask and raise retryCount once.
     */
    public final void acceptPayload(long payloadId) {
        DirectFileMeta endpointInfo = (DirectFileMeta) this.endpointInfos.get(payloadId);
        if (endpointInfo == null) {
            return;
        }
        H2.f outFile = (H2.f) this.outgoingPayloads.get(payloadId);
        if (outFile == null) {
            return;
        }

        TransferState session;
        synchronized (this.lock) {
            session = (TransferState) this.sessions.get(endpointInfo.endpointId);
            if (session == null) {
                return;
            }
            if (!this.cancelledPayloadIds.add(payloadId)) {
                return;
            }
            session.retryCount++;
        }

        this.worker.execute(new DirectReceiveTask(outFile, this, endpointInfo, payloadId, session));
    }

    /**
     * Removing the session under lock lets only one caller get it, and started is set to true
     * before the lock is released. Cleanup then cancels the session's unclaimed payloads and stops
     * the endpoint; a null statusMessage ends the session without reporting an error.
     */
    public final void endSession(String endpointId, String statusMessage) {
        TransferState session;
        synchronized (this.lock) {
            session = (TransferState) this.sessions.remove(endpointId);
            if (session != null) {
                session.started.set(true);
            } else {
                session = null;
            }
        }

        if (session != null) {
            cleanUpSession(session, true);
            stopEndpoint(endpointId);
            if (statusMessage != null) {
                this.errorReporter.invoke("Direct nearby transfer stopped: " + statusMessage);
            }
        }
    }

    /**
     * Stores the wanted flags before dispatch, so they hold the latest request even when the work
     * runs later. Returns Unit.INSTANCE or a failure value from ResultKt.createFailure and does
     * not throw.
     */
    public final Object setNearbyActive(boolean advertise, boolean discover) {
        this.advertisingWanted = advertise;
        this.discoveryWanted = discover;
        // Not on the main looper: apply the change now and return its result.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return applyNearbyState(advertise, discover);
        }
        // Off the main thread: the client calls below block until their tasks finish.
        try {
            this.worker.execute(new NearbyStartTask(this, advertise, discover));
            return Unit.INSTANCE;
        } catch (Throwable t) {
            return ResultKt.createFailure(t);
        }
    }

    /**
     * Synchronized on this, so overlapping calls from the worker and from other threads apply one
     * at a time and the advertising/discovering checks cannot race.
     */
    public final synchronized Object applyNearbyState(boolean advertise, boolean discover) {
        try {
            Context ctx = this.appContext;
            Intrinsics.checkNotNullExpressionValue(ctx, "appContext");
            H3.f defaults = NearbyPermissions.defaults;
            // Both the Bluetooth permission check and NearbyPermissions must pass; otherwise the
            // IllegalStateException thrown here is caught below and returned as a failure.
            boolean hasPermission = TransferUtils.hasBluetoothPermissions(ctx) && NearbyPermissions.isGranted(ctx);
            if (!hasPermission) {
                throw new IllegalStateException("Nearby devices permission is required");
            }

            // Advertising and discovery options both use the strategy H2.h_2.h.
            C.g0_2 advOptBuilder = new C.g0_2(3);
            H2.h_2 strategy = H2.h_2.h;
            ((H2.a_2) advOptBuilder.e).d = strategy;
            H2.a_2 advertisingOptions = advOptBuilder.h();

            C.g0_2 discOptBuilder = new C.g0_2(5);
            ((H2.d_2) discOptBuilder.e).d = strategy;
            H2.d_2 discoveryOptions = discOptBuilder.i();

            // Acts only on a change. advertising becomes true only after B2.r3_2.a(task, ...) returns,
            // so a failed start leaves it false and the next call retries.
            if (advertise && !this.advertising) {
                try {
                    // The advertised name is the alias cut to 40 characters; a 50-character alias
                    // is sent as its first 40.
                    String userId = StringsKt.take((String) this.aliasSupplier.invoke(), 40);
                    N2.r_2 task = this.nearbyClient.h(userId, this.payloadCallback, advertisingOptions);
                    TimeUnit seconds = TimeUnit.SECONDS;
                    B2.r3_2.a(task, 10L, seconds);
                    this.advertising = true;
                } catch (SecurityException e) {
                    throw new IllegalStateException("Nearby devices permission is required", e);
                }
            } else if (!advertise && this.advertising) {
                // Stopping ignores SecurityException and clears the flag anyway, so a later start
                // request tries again.
                try {
                    this.nearbyClient.j();
                } catch (SecurityException e) {
                }
                this.advertising = false;
            }

            // Follows the same change-only rule as advertising: discovering becomes true only
            // after the wait returns.
            if (discover && !this.discovering) {
                try {
                    N2.r_2 task = this.nearbyClient.i(this.connectionCallback, discoveryOptions);
                    TimeUnit seconds = TimeUnit.SECONDS;
                    B2.r3_2.a(task, 10L, seconds);
                    this.discovering = true;
                } catch (SecurityException e) {
                    throw new IllegalStateException("Nearby devices permission is required", e);
                }
            } else if (!discover && this.discovering) {
                try {
                    // As with advertising, the flag is cleared even if the stop call throws
                    // SecurityException.
                    this.nearbyClient.l();
                } catch (SecurityException e) {
                }
                this.discovering = false;
            }

            return Unit.INSTANCE;
        } catch (Throwable t) {
            return ResultKt.createFailure(t);
        }
    }
}
