/*
 * Handles nearby connection events for one NearbyManager, whose maps, listeners and lock it
 * shares. If pendingTransfers holds a TransferTask2 for the endpoint, the connection is outgoing:
 * initiation reports a waiting progress and calls nearbyClient.f, and the result either marks the
 * task completed or finishes it with an error. Any other endpoint is incoming: initiation parses
 * the endpoint name into an alias and a file preview, then hands an IncomingRequest with two
 * actions to uploadListener. A disconnect finishes any pending task, cancels the endpoint and
 * tears down its session, with session fields read and written under nearbyManager.lock.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

import E3.IntProgression;
import E3.IntRange;
import G3.SequenceIterable;
import H2.ConnectionInfo;
import H3.DelimitedRangesIterator;
import H3.DelimitedRangesSequence;
import app.ui.IndexedLambda;
import app.ui.Provider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/** Reacts to nearby connection requests, results and disconnects for direct transfers. */
public final class DirectConnectionCallback extends H2.c_2 {

    /**
     * The manager shared by all three callbacks; pendingTransfers, payloadHandlers, sessions and
     * lock are all read through it.
     */
    public final NearbyManager hub;

    public DirectConnectionCallback(NearbyManager hub) { this.hub = hub; }

    @Override
    public final void onConnectionInitiated(String endpointId, ConnectionInfo info) {
        Intrinsics.checkNotNullParameter(endpointId, "endpointId");

        NearbyManager nearbyManager = hub;
        ConcurrentHashMap map = nearbyManager.payloadHandlers;
        // A non-null entry means this side started the connection, so the incoming-request path
        // below is skipped.
        TransferTask2 transferTask2 = (TransferTask2) nearbyManager.pendingTransfers.get(endpointId);
        if (transferTask2 != null) {
            Function1 connectionLifecycleListenerProxy = nearbyManager.downloadListener;
            String peerAlias = transferTask2.peerAlias;
            int port = transferTask2.port;
            long timeoutMillis = transferTask2.timeoutMillis;
            String authDigits = info.a();

            // Reports the task's peerAlias, port and timeout with both progress values at 0,
            // before nearbyClient.f is called.
            connectionLifecycleListenerProxy.invoke(new NearbyProgress("Sending", peerAlias, "Waiting for nearby approval", 0, port, 0L, timeoutMillis, authDigits));
            try {
                // If this call throws SecurityException, the task is finished with that exception
                // and the method returns without touching cancelFlags.
                nearbyManager.nearbyClient.f(endpointId, nearbyManager.discoveryCallback).a(N2.j_2.a, new CallbackWrapper(0, transferTask2));
            } catch (SecurityException e) {
                transferTask2.finish(e);
                return;
            }
            return;
        }

        // One flag per incoming endpoint, stored in cancelFlags before the request is shown. The
        // same instance goes to both TaskRunner and V.C_2.
        AtomicBoolean flag = new AtomicBoolean(false);
        nearbyManager.cancelFlags.put(endpointId, flag);
        String endpointName = (String) info.c;
        Intrinsics.checkNotNullExpressionValue(endpointName, "getEndpointName(...)");
        // An alias recorded earlier for this endpoint, for example by EndpointFoundHandler. It is
        // used only when the parsed name is blank.
        String knownAlias = (String) map.get(endpointId);
        // Endpoint names may carry "alias|TLY|count|bytes|name"; a plain name is used as the alias.
        String[] delimiters = {"|TLY|"};
        List list;

        String delimiter = delimiters[0];
        if (delimiter.length() == 0) {
            StringsKt.requireNonNegativeLimit(2);
            List delimiterList = Arrays.asList(delimiters);
            Intrinsics.checkNotNullExpressionValue(delimiterList, "asList(...)");
            IndexedLambda rangeFinder = new IndexedLambda(6, delimiterList);
            DelimitedRangesSequence ranges = new DelimitedRangesSequence(endpointName, 2, rangeFinder);
            SequenceIterable iterable = new SequenceIterable(ranges);
            int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            ArrayList parts = new ArrayList<>(capacity);
            list = parts;
            Iterator iterator = iterable.iterator();
            while (true) {
                DelimitedRangesIterator rangesIterator = (DelimitedRangesIterator) iterator;
                if (!rangesIterator.hasNext()) {
                    break;
                }

                IntProgression range = (IntRange) rangesIterator.next();
                Intrinsics.checkNotNullParameter(range, "range");
                parts.add(endpointName.subSequence(range.d, range.e + 1).toString());
            }
        } else {
            // Splits at the first delimiter only, so "Pixel|TLY|3|2048|a.jpg" gives ["Pixel",
            // "3|2048|a.jpg"].
            list = StringsKt.split(endpointName, new String[]{delimiter}, false, 2);
        }

        DirectConnectionPreview preview;
        // Any size other than 2 means the name has no delimiter. The whole trimmed name becomes
        // the alias, and the preview has 0 files, 0 bytes and an empty file name.
        if (list.size() != 2) {
            String trimmed = StringsKt.trim(endpointName).toString();
            // Falls back from the trimmed name, to knownAlias, to "Android device", then cuts the
            // result to 40 characters.
            String alias = StringsKt.take(StringsKt.isBlank(trimmed) ? knownAlias == null ? "Android device" : knownAlias : trimmed, 40);
            preview = new DirectConnectionPreview(alias, 0, 0L, "");
        } else {
            String trimmed = StringsKt.trim((String) list.get(0)).toString();
            String alias = StringsKt.take(StringsKt.isBlank(trimmed) ? knownAlias == null ? "Android device" : knownAlias : trimmed, 40);
            // A limit of 3 keeps any later '|' in the file name: "3|2048|a|b.jpg" gives ["3",
            // "2048", "a|b.jpg"].
            List fields = StringsKt.split((CharSequence) list.get(1), new char[]{'|'}, false, 3);
            int fileCount = 0;
            String countText = (String) CollectionsKt.getOrNull(fields, 0);
            // A missing or unparseable count leaves 0. A parsed count is coerced
            // into 0 to 500.
            if (countText != null) {
                Integer count = StringsKt.toIntOrNull(countText);
                if (count != null) {
                    // For example, "900" becomes 500, "-4" becomes 0, and "x" never reaches this
                    // line and stays 0.
                    fileCount = RangesKt.coerceIn(count.intValue(), 0, 500);
                }
            }
            String sizeText = (String) CollectionsKt.getOrNull(fields, 1);
            long totalBytes = 0L;
            if (sizeText != null) {
                Long size = StringsKt.toLongOrNull(sizeText);
                if (size != null) {
                    long sizeValue = size;
                    // Negative or unparseable sizes leave 0 bytes, and there is no upper bound.
                    if (sizeValue >= 0L) {
                        totalBytes = sizeValue;
                    }
                }
            }
            String nameText = (String) CollectionsKt.getOrNull(fields, 2);
            // A missing name becomes "", and the name is trimmed and cut to 28 characters.
            String firstFileName = StringsKt.take(StringsKt.trim(nameText == null ? "" : nameText).toString(), 28);
            preview = new DirectConnectionPreview(alias, fileCount, totalBytes, firstFileName);
        }

        String alias2 = preview.alias;
        // Overwrites any earlier alias for this endpoint with the parsed one, so later lookups in
        // payloadHandlers see it.
        map.put(endpointId, alias2);
        Function1 connectionLifecycleListenerProxy2 = nearbyManager.uploadListener;

        String authDigits = info.a();

        // TaskRunner and V.C_2 share the flag, manager, endpoint and preview state. The request
        // carries both of them to uploadListener.
        TaskRunner taskRunner = new TaskRunner(flag, nearbyManager, endpointId, preview, 0);
        V.C_2 declineLambda = new V.C_2(1, flag, nearbyManager, endpointId);
        connectionLifecycleListenerProxy2.invoke(new IncomingRequest(endpointId, alias2, authDigits, preview.fileCount, preview.totalBytes, preview.firstFileName, taskRunner, declineLambda));
    }

    @Override
    public final void onConnectionResult(String endpointId, Provider result) {
        Intrinsics.checkNotNullParameter(endpointId, "endpointId");
        // Success only when the Status field d equals 0; any other value takes the failure path.
        boolean success = ((Status) result.value).d == 0;
        TransferTask2 transferTask2 = (TransferTask2) hub.pendingTransfers.get(endpointId);
        if (transferTask2 != null) {
            if (success) {
                // completed is set before the latch is counted down, so a thread released by the
                // latch already sees true.
                transferTask2.completed.set(true);
                transferTask2.latch.countDown();
            } else {
                transferTask2.finish(new IllegalStateException("Direct nearby connection was rejected or lost"));
            }
        }
        // Runs on failure for both outgoing and incoming endpoints: the endpoint is cancelled and
        // its session ended with a fixed reason.
        if (!success) {
            hub.cancelEndpoint(endpointId);
            hub.endSession(endpointId, "the connection could not be established");
            return;
        }

        NearbyManager nearbyManager = hub;
        // On success an existing session gets cancelled = true and a fresh lastActivityMs under
        // the lock. With no session, nothing changes.
        synchronized (nearbyManager.lock) {
            TransferState transferState = (TransferState) nearbyManager.sessions.get(endpointId);
            if (transferState != null) {
                transferState.cancelled = true;
                transferState.lastActivityMs = SystemClock.elapsedRealtime();
            }
        }
    }

    @Override
    public final void onDisconnected(String endpointId) {
        Intrinsics.checkNotNullParameter(endpointId, "endpointId");

        TransferTask2 transferTask2 = (TransferTask2) hub.pendingTransfers.get(endpointId);
        if (transferTask2 != null) {
            transferTask2.finish(new IllegalStateException("Direct nearby connection was lost"));
        }
        // Cleared only when it matches this endpoint, so a different pending endpoint is kept.
        if (Intrinsics.areEqual(hub.pendingEndpoint, endpointId)) {
            hub.pendingEndpoint = null;
        }
        hub.cancelEndpoint(endpointId);
        NearbyManager nearbyManager = hub;
        TransferState transferState;
        boolean lostBeforeComplete;
        // The session is marked paused under the lock, and it is removed from sessions only when
        // retryCount is 0.
        synchronized (nearbyManager.lock) {
            transferState = (TransferState) nearbyManager.sessions.get(endpointId);
            if (transferState == null) {
                return;
            }
            transferState.paused = true;
            lostBeforeComplete = transferState.retryCount == 0;
            if (lostBeforeComplete) {
                nearbyManager.sessions.remove(endpointId);
            }
        }
        // Called outside the lock with false, for both removed and kept sessions.
        nearbyManager.cleanUpSession(transferState, false);
        if (lostBeforeComplete) {
            // Reported only when retryCount was 0, which is the same case in which the session was
            // removed.
            nearbyManager.errorReporter.invoke("Direct nearby connection was lost before all files arrived");
        }
    }
}
