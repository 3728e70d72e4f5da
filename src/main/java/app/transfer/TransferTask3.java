/*
 * Carries out one outgoing file send, picked by kind: a direct Wi-Fi upload of prepared files, a
 * direct nearby send of header and file payloads, or a relay handoff that polls a Bluetooth offer
 * and then joins a QR relay session. Each path catches every error into a success or failure
 * result and then reports it. That report updates shared TransferManager state: it removes the
 * active transfer, posts a message and refreshes history or peers. Both direct paths save one
 * history entry per sent file under TransferUtils.historyLock, keeping the newest 100. The nearby
 * path also shares NearbyManager's pendingEndpoint, pendingTransfers and transferListeners with
 * the callbacks that complete its waits.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import at.solmerel.transferly.R;
import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import java.io.InputStream;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

// Sends files to a peer: kind 0 over direct Wi-Fi, kind 1 over direct nearby, any other kind hands off through the relay.
public final class TransferTask3 implements Runnable {
    public final int kind;
    /**
     * Holds a NearbyPeer for kinds 0 and 1 and a BluetoothRelayOffer otherwise; run casts it by
     * kind, so the constructor used must match the kind.
     */
    public final Object target;
    public final ActiveTransfer session;
    /**
     * Holds the List of SharedFile for the direct paths, but the relay constructor stores its
     * cancel FlagSupplier here.
     */
    public final Object files;
    /**
     * For the direct paths this is the start time, passed to recordUnsentFiles on failure; for the
     * relay path it is a SystemClock.elapsedRealtime deadline for polling.
     */
    public final long deadline;

    /**
     * Relay constructor: kind is fixed at 2, so run takes its default branch.
     */
    public TransferTask3(BluetoothRelayOffer offer, ActiveTransfer session, FlagSupplier canceled, long deadline) {
        this.kind = 2;
        this.target = offer;
        this.session = session;
        this.files = canceled;
        this.deadline = deadline;
    }

    /**
     * Direct constructor: kind should be 0 or 1, since any other value sends run to the relay
     * branch, which casts target to BluetoothRelayOffer.
     */
    public TransferTask3(NearbyPeer peer, List files, ActiveTransfer session, long startedAt, int kind) {
        this.kind = kind;
        this.target = peer;
        this.files = files;
        this.session = session;
        this.deadline = startedAt;
    }

    /**
     * Works in two passes over the same list. First it reads every file once to get its size and
     * SHA-256. Then it sends an offer with the totals, waits up to 30 seconds for the peer to
     * accept, and sends each file as a JSON header plus a file payload, waiting up to 30 minutes
     * per file. The outcome is reported after the try.
     */
    private final void sendDirectNearby() {
        NearbyPeer peer = (NearbyPeer) this.target;
        List files = (List) this.files;
        ActiveTransfer session = this.session;
        long startedAt = this.deadline;
        NearbyManager manager = TransferManager.getDirectNearby();
        // Polled before each file is hashed and before each is sent, and passed into hashing, so a
        // cancel stops the send between files.
        FlagSupplier isCanceled = new FlagSupplier(session, 2);
        Object result;
        try {
            Context appContext = manager.appContext;
            if (!TransferUtils.hasPermissions(appContext)) {
                throw new IllegalStateException("Nearby devices permission is required");
            }
            String peerId = peer.directEndpointId;
            // A blank endpoint id is treated the same as a missing one.
            if (StringsKt.isBlank(peerId)) {
                peerId = null;
            }
            if (peerId == null) {
                throw new IllegalStateException("Direct nearby device is no longer available");
            }
            if (files.isEmpty()) {
                throw new IllegalArgumentException("No files selected");
            }
            // The endpoint is recorded right after this, so the failure cleanup after the try can
            // stop it if any later step throws.
            manager.startNearby(manager.advertising);
            manager.pendingEndpoint = peerId;
            // Hashes are stored in the same order as files; the send loop pairs them by index.
            ArrayList hashes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
            Iterator it = files.iterator();
            while (it.hasNext()) {
                SharedFile source = (SharedFile) it.next();
                if ((Boolean) isCanceled.invoke()) {
                    throw new TransferCancelledException();
                }
                InputStream stream = manager.appContext.getContentResolver().openInputStream(source.uri);
                if (stream == null) {
                    throw new IllegalStateException(("Could not read " + source.name).toString());
                }
                Sha256Result hash;
                try {
                    // Hashing comes before the offer because the offer needs the total byte count.
                    hash = HexDigest.copyWithDigest(stream, null, isCanceled, null, 26);
                } catch (Throwable error) {
                    // The stream is handed to CloseableKt.closeFinally together with the error before rethrowing;
                    // on success it is closed right after hashing.
                    CloseableKt.closeFinally(stream, error);
                    throw error;
                }
                // Each stream is closed before the next file is opened, so at most one is open at
                // a time.
                stream.close();
                hashes.add(hash);
            }
            // The offer total is the sum of hashed sizes; for example files of 1,000 and 2,500
            // bytes give 3,500.
            long totalBytes = 0L;
            int hashCount = hashes.size();
            int hashIndex = 0;
            while (hashIndex < hashCount) {
                Object hash = hashes.get(hashIndex);
                hashIndex++;
                totalBytes += ((Sha256Result) hash).size;
            }
            TransferTask2 pending = new TransferTask2(files.size(), totalBytes, peer.alias);
            // Registered under the endpoint id before the offer goes out, so whatever completes
            // its latch can find it; the finally removes it only while it still maps to this
            // instance.
            manager.pendingTransfers.put(peerId, pending);
            try {
                try {
                    // The offer carries the sender alias, file count, total bytes and the first
                    // file's name; first is safe because an empty list was rejected above.
                    N2.r_2 offerRequest = manager.nearbyClient.g(TransferUtils.buildOfferPayload((String) manager.aliasSupplier.invoke(),
                            files.size(), totalBytes, ((SharedFile) CollectionsKt.first(files)).name), peerId, manager.payloadCallback);
                    B2.r3_2.a(offerRequest);
                } catch (SecurityException e) {
                    // A SecurityException from the nearby client is reported with the same
                    // permission message as the early check.
                    throw new IllegalStateException("Nearby devices permission is required", e);
                }
                // Three outcomes end the wait without success: no signal within 30 seconds, an
                // error set on pending, or a signal with completed still false.
                if (!pending.latch.await(30L, TimeUnit.SECONDS)) {
                    throw new IllegalStateException("Direct nearby connection timed out");
                }
                Exception connectionError = pending.error;
                if (connectionError != null) {
                    throw connectionError;
                }
                if (!pending.completed.get()) {
                    throw new IllegalStateException("Direct nearby connection was not accepted");
                }
                // index is zero-based into hashes, position is the one-based file_index in the
                // header; the third of three files has index 2, position 3 and file_count 3.
                int index = 0;
                Iterator fileIterator = files.iterator();
                while (fileIterator.hasNext()) {
                    Object next = fileIterator.next();
                    int position = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SharedFile file = (SharedFile) next;
                    if ((Boolean) isCanceled.invoke()) {
                        throw new TransferCancelledException();
                    }
                    // Opened read-only and closed on both the success and error paths below.
                    ParcelFileDescriptor descriptor = manager.appContext.getContentResolver().openFileDescriptor(file.uri, "r");
                    if (descriptor == null) {
                        throw new IllegalStateException(("Could not read " + file.name).toString());
                    }
                    try {
                        // The header size is the byte count from the hashing pass, while the
                        // payload source is built from the descriptor's getStatSize.
                        Sha256Result hash = (Sha256Result) hashes.get(index);
                        long size = hash.size;
                        H2.e_2 fileSource = new H2.e_2(null, descriptor, descriptor.getStatSize(), null);
                        // The random payload id is both the key in transferListeners and the
                        // header's payload_id, which ties the header to the file payload that
                        // follows.
                        H2.f filePayload = H2.f.c(fileSource, UUID.randomUUID().getLeastSignificantBits());
                        // Fields are truncated to fit limits: name to 255 characters, mime to 160,
                        // sender alias to 40.
                        JSONObject header = new JSONObject().put("kind", "transferly_file_v1")
                                .put("payload_id", filePayload.a)
                                .put("name", StringsKt.take(file.name, 255))
                                .put("mime", StringsKt.take(file.mime, 160))
                                .put("size", size)
                                .put("sha256", ((Sha256Result) hashes.get(index)).sha256)
                                .put("sender_alias", StringsKt.take((String) manager.aliasSupplier.invoke(), 40))
                                .put("file_index", position)
                                .put("file_count", files.size());
                        // An empty normalized folder is left out, so files at the top level send
                        // no path key.
                        String folder = TransferUtils.normalizePath(file.folder);
                        if (folder.length() <= 0) {
                            folder = null;
                        }
                        if (folder != null) {
                            header.put("path", folder);
                        }
                        PendingRelayRequest record = new PendingRelayRequest(peer.alias, file.name, position, files.size(), size);
                        // The record is registered before either payload is sent, so a completion
                        // for this payload id can always reach its latch.
                        manager.transferListeners.put(filePayload.a, record);
                        try {
                            // the JSON header goes out as a bytes payload before the file payload itself
                            m2.f client = manager.nearbyClient;
                            // The header is encoded as UTF-8 bytes.
                            byte[] bytes = header.toString().getBytes(StandardCharsets.UTF_8);
                            H2.f headerPayload = new H2.f(UUID.randomUUID().getLeastSignificantBits(), 1, bytes, null, null);
                            n2.g_2 headerCall = M0.x0_2.a();
                            headerCall.a = new B2.i_2(6, client, peerId, headerPayload);
                            headerCall.e = 1228;
                            B2.r3_2.a(client.e(1, headerCall.a()));
                            m2.f fileClient = manager.nearbyClient;
                            n2.g_2 fileCall = M0.x0_2.a();
                            fileCall.a = new B2.i_2(6, fileClient, peerId, filePayload);
                            fileCall.e = 1228;
                            B2.r3_2.a(fileClient.e(1, fileCall.a()));
                        } catch (SecurityException e) {
                            throw new IllegalStateException("Nearby devices permission is required", e);
                        }
                        // On timeout the file payload is cancelled with the manager before the
                        // error is thrown.
                        if (!record.latch.await(30L, TimeUnit.MINUTES)) {
                            manager.cancelPayload(filePayload.a);
                            throw new IllegalStateException("Direct nearby file transfer timed out");
                        }
                        Throwable transferError = record.error;
                        if (transferError != null) {
                            // An error stored on the record by the transfer callback is rethrown
                            // unchanged and ends the whole send.
                            throw transferError;
                        }
                        Context historyContext = manager.appContext;
                        String fingerprint = peer.fingerprint;
                        // The entry uses route "Direct nearby" and status "Completed"; a blank
                        // fingerprint is stored as null.
                        TransferRecord entry = new TransferRecord(System.currentTimeMillis(), file.name, "Sent", peer.alias,
                                size, file.uri.toString(), file.mime, "Direct nearby",
                                StringsKt.isBlank(fingerprint) ? null : fingerprint, "Completed");
                        // Load, prepend and save run under one lock so concurrent writers do not
                        // lose entries; with 100 entries stored, the new one goes first and the
                        // oldest is dropped.
                        synchronized (TransferUtils.historyLock) {
                            TransferUtils.saveHistory(historyContext, CollectionsKt.take(CollectionsKt.plus(CollectionsKt.listOf(entry),
                                    TransferUtils.loadHistory(historyContext)), 100));
                        }
                    } catch (Throwable error) {
                        Collection entries = manager.transferListeners.entrySet();
                        entries.removeIf(new PredicateAdapter(new A.b_2(28), 1));
                        // Close failures are swallowed so the original send error is the one
                        // rethrown.
                        try {
                            descriptor.close();
                        } catch (Throwable closeError) {
                            // close errors are ignored
                        }
                        throw error;
                    }
                    Collection entries = manager.transferListeners.entrySet();
                    entries.removeIf(new PredicateAdapter(new A.b_2(28), 0));
                    try {
                        descriptor.close();
                    } catch (Throwable closeError) {
                        // close errors are ignored
                    }
                    // Advanced only after a file has fully completed.
                    index = position;
                }
                manager.stateListener.invoke("Sending");
                // On success the endpoint is stopped and cleared here, so the failure cleanup
                // below finds nothing left to stop.
                manager.stopEndpoint(peerId);
                manager.pendingEndpoint = null;
            } finally {
                // Runs on success and on every error after registration, so a stale pending entry
                // never stays under this endpoint id.
                manager.pendingTransfers.remove(peerId, pending);
            }
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        if (l3.i_2.a(result) != null) {
            // If the send stopped before the success cleanup, pendingEndpoint still names the
            // peer, so it is stopped and cleared here.
            String endpointId = manager.pendingEndpoint;
            if (endpointId != null) {
                manager.stopEndpoint(endpointId);
            }
            manager.pendingEndpoint = null;
        }
        // The shared id is cleared only while it still refers to this session, so a newer
        // transfer's id is left alone.
        if (Objects.equals(TransferManager.lastTransferId, session.transferId)) {
            TransferManager.lastTransferId = null;
        }
        if (!(result instanceof kotlin.Result.Failure)) {
            // On success the message filter selects sent records for this alias on the "Direct
            // nearby" route.
            TransferManager.removeTransfer(session.transferId);
            int size = files.size();
            Object[] args = {size, peer.alias};
            TransferManager.selectPeer(new PluralString(R.plurals.files_sent_to_peer, size, args),
                    record -> TransferUtils.isSent(record) && record.peer.equals(peer.alias) && "Direct nearby".equals(record.route));
        }
        Throwable sendError = l3.i_2.a(result);
        if (sendError != null) {
            // Unsent files are recorded with the original start time, then history is reloaded
            // into the observable value before the error message is posted.
            TransferManager.recordUnsentFiles(files, peer.alias, peer.fingerprint, "Direct nearby", startedAt, sendError);
            Context app = TransferManager.app;
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            TransferManager.history.setValue(TransferUtils.loadHistory(app));
            TransferManager.removeTransfer(session.transferId);
            TextResolver text = TransferUtils.errorText(R.string.error_nearby_send_failed, peer.alias, sendError);
            TransferManager.postMessage(new SessionHolder(text));
        }
    }

    /**
     * Dispatches on kind; every branch catches its own errors into a result and reports it, so run
     * itself returns normally unless reporting throws.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Direct Wi-Fi: the list is checked to hold 1 to 500 files and the peer is
                // checked. Each file is prepared, the total is capped, a manifest is built and
                // sent with sendPayload, and one history record is written per file. Every
                // prepared file is cleaned up on both outcomes.
                NearbyPeer peer = (NearbyPeer) this.target;
                List files = (List) this.files;
                ActiveTransfer session = this.session;
                long startedAt = this.deadline;
                Context appContext = TransferManager.app;
                if (appContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                DeviceIdentity identity = TransferManager.getIdentity();
                // Each progress report replaces the transfer's progress and clears its message.
                Function1 progress = value -> {
                    TransferManager.updateTransfer(session.transferId,
                            transfer -> ActiveTransfer.copy(transfer, (NearbyProgress) value, null, null, 831));
                    return Unit.INSTANCE;
                };
                FlagSupplier isCanceled = new FlagSupplier(session, 3);
                Object result;
                try {
                    if (files.isEmpty()) {
                        throw new IllegalArgumentException("Choose at least one file");
                    }
                    // A list of 501 files is rejected before any file is prepared.
                    if (files.size() > 500) {
                        throw new IllegalArgumentException("Too many files");
                    }
                    TransferUtils.checkPeer(peer);
                    // Declared outside the inner try so the catch can clean up the files that were
                    // prepared before an error.
                    ArrayList prepared = new ArrayList<>();
                    try {
                        Iterator it = files.iterator();
                        while (it.hasNext()) {
                            prepared.add(TransferUtils.prepareFile(appContext, (SharedFile) it.next()));
                        }
                        int preparedCount = prepared.size();
                        long totalBytes = 0L;
                        int i = 0;
                        while (i < preparedCount) {
                            Object file = prepared.get(i);
                            i++;
                            totalBytes += ((PreparedFile) file).size;
                        }
                        // The cap is 20 × 1024³ bytes (20 GiB); a total of exactly that passes,
                        // one byte more is rejected.
                        if (totalBytes > 21474836480L) {
                            throw new IllegalArgumentException("Transfer is too large");
                        }
                        // The manifest has the form
                        // {"kind":"files","files":[{name,mime,size,sha256,path?}]}, with path only
                        // for a non-empty folder.
                        JSONObject manifest = new JSONObject().put("kind", "files");
                        JSONArray manifestFiles = new JSONArray();
                        int manifestCount = prepared.size();
                        int manifestIndex = 0;
                        while (manifestIndex < manifestCount) {
                            PreparedFile file = (PreparedFile) prepared.get(manifestIndex);
                            manifestIndex++;
                            JSONObject manifestEntry = new JSONObject().put("name", file.name)
                                    .put("mime", file.mime).put("size", file.size)
                                    .put("sha256", file.sha256);
                            if (file.folder.length() > 0) {
                                manifestEntry.put("path", file.folder);
                            }
                            manifestFiles.put(manifestEntry);
                        }
                        JSONObject fullManifest = manifest.put("files", manifestFiles);
                        // Hashes are listed in the same order as the manifest entries and the
                        // prepared files.
                        ArrayList fileHashes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(prepared, 10));
                        int hashCount = prepared.size();
                        int hashIndex = 0;
                        while (hashIndex < hashCount) {
                            Object file = prepared.get(hashIndex);
                            hashIndex++;
                            fileHashes.add(((PreparedFile) file).sha256);
                        }
                        // The boolean decides each record's status: true gives "Verified", false
                        // gives "Success".
                        boolean verifiedTransfer = TransferUtils.sendPayload(appContext, identity, peer, fullManifest, prepared,
                                fileHashes, totalBytes, progress, isCanceled);
                        int recordCount = prepared.size();
                        int recordIndex = 0;
                        while (recordIndex < recordCount) {
                            PreparedFile file = (PreparedFile) prepared.get(recordIndex);
                            recordIndex++;
                            // All records share peer, route "Direct Wi-Fi" and status; each is
                            // saved in its own locked load-prepend-save step, capped at 100.
                            TransferRecord record = new TransferRecord(System.currentTimeMillis(), file.name, "Sent",
                                    peer.alias, file.size, file.localRef, file.mime, "Direct Wi-Fi", peer.fingerprint,
                                    verifiedTransfer ? "Verified" : "Success");
                            synchronized (TransferUtils.historyLock) {
                                TransferUtils.saveHistory(appContext, CollectionsKt.take(CollectionsKt.plus(CollectionsKt.listOf(record),
                                        TransferUtils.loadHistory(appContext)), 100));
                            }
                        }
                        // The peer is updated with true only after every record is saved.
                        TransferUtils.updatePeer(appContext, peer, true);
                    } catch (Throwable error) {
                        // Cleanup then rethrow; with the matching loop after the try, each
                        // prepared file's cleanup runs once on either outcome.
                        int count = prepared.size();
                        int i = 0;
                        while (i < count) {
                            Object file = prepared.get(i);
                            i++;
                            ((PreparedFile) file).cleanup.invoke();
                        }
                        throw error;
                    }
                    int count = prepared.size();
                    int i = 0;
                    while (i < count) {
                        Object file = prepared.get(i);
                        i++;
                        ((PreparedFile) file).cleanup.invoke();
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                // The peer list is reloaded and published whether the send succeeded or failed.
                M3.L_2 receivedFiles = TransferManager.trustedDevices;
                Context app = TransferManager.app;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                List received = TransferUtils.loadPeers(app);
                receivedFiles.i(null, received);
                if (!(result instanceof kotlin.Result.Failure)) {
                    // On success the message filter selects sent records for this alias on the
                    // "Direct Wi-Fi" route.
                    TransferManager.removeTransfer(session.transferId);
                    int size = files.size();
                    Object[] args = {size, peer.alias};
                    TransferManager.selectPeer(new PluralString(R.plurals.files_sent_to_peer, size, args),
                            record -> TransferUtils.isSent(record) && record.peer.equals(peer.alias) && "Direct Wi-Fi".equals(record.route));
                }
                Throwable sendError = l3.i_2.a(result);
                if (sendError != null) {
                    TransferManager.recordUnsentFiles(files, peer.alias, peer.fingerprint, "Direct Wi-Fi", startedAt, sendError);
                    Context historyContext = TransferManager.app;
                    if (historyContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("app");
                        throw null;
                    }
                    TransferManager.history.setValue(TransferUtils.loadHistory(historyContext));
                    TransferManager.removeTransfer(session.transferId);
                    // connection problems are reported against the peer itself
                    DirectMarker event = null;
                    // A cancellation never gets a peer event and falls through to the generic
                    // error message.
                    if (!TransferUtils.isCancellation(sendError)) {
                        String message = sendError.getMessage();
                        // A null message counts as empty, and the root locale keeps the lowercase
                        // matching independent of device language. A SocketTimeoutException
                        // reading "Read timed out" yields a PeerHolder; a message containing
                        // "declined the transfer" never does, whatever its exception type.
                        String lower = (message == null ? "" : message).toLowerCase(Locale.ROOT);
                        if (!StringsKt.contains(lower, "declined the transfer", false) && (sendError instanceof ConnectException
                                || sendError instanceof SocketTimeoutException || sendError instanceof NoRouteToHostException
                                || StringsKt.contains(lower, "timed out", false) || StringsKt.contains(lower, "timeout", false)
                                || StringsKt.contains(lower, "unreachable", false)
                                || StringsKt.contains(lower, "connection refused", false))) {
                            event = new PeerHolder(peer);
                        }
                    }
                    if (event == null) {
                        // Any failure not classed as a connection problem gets the Wi-Fi transfer
                        // error text for this alias.
                        event = new SessionHolder(TransferUtils.errorText(R.string.error_wifi_transfer_failed, peer.alias, sendError));
                    }
                    TransferManager.postMessage(event);
                }
                return;
            }
            case 1:
                sendDirectNearby();
                return;
            default: {
                // Relay handoff: the offer is answered, then polled until usable. Its QR relay
                // session is joined and the offer is marked joined. Afterwards the shared relay
                // target, the cached offer and the active transfer are cleared on both outcomes.
                BluetoothRelayOffer offer = (BluetoothRelayOffer) this.target;
                String offerId = offer.id;
                ActiveTransfer session = this.session;
                FlagSupplier isCanceled = (FlagSupplier) this.files;
                long deadline = this.deadline;
                Object result;
                try {
                    if ((Boolean) isCanceled.invoke()) {
                        throw new TransferCancelledException();
                    }
                    // The reply is sent with true and checked before polling; a failed reply ends
                    // the handoff at once.
                    ResultKt.throwOnFailure(RelayClient.replyToBluetoothOffer(RelayClient.INSTANCE.getBASE_URL(), offer, true, TransferManager.getIdentity()));
                    // poll the relay until the receiver joins or the deadline passes
                    BluetoothRelayOffer current;
                    while (true) {
                        // elapsedRealtime is monotonic, so changes to the wall clock do not move
                        // the deadline; when it passes, current is null and the check after the
                        // loop reports expiry.
                        if (SystemClock.elapsedRealtime() >= deadline) {
                            current = null;
                            break;
                        }
                        if ((Boolean) isCanceled.invoke()) {
                            throw new TransferCancelledException();
                        }
                        // A successful poll that returns no offer means the offer is gone,
                        // reported as expired.
                        Object fetched = RelayClient.pollBluetoothOffers(offer.targetToken, offerId);
                        ResultKt.throwOnFailure(fetched);
                        current = (BluetoothRelayOffer) fetched;
                        if (current == null) {
                            throw new IllegalStateException("Nearby Internet handoff expired");
                        }
                        String status = current.status.toLowerCase(Locale.ROOT);
                        // Statuses are compared in lower case: "authorized" and "joined" go on to
                        // the QR check, "expired" and "declined" fail, and any other status sleeps
                        // 500 ms and polls again.
                        switch (status) {
                            case "authorized":
                                break;
                            case "expired":
                                throw new IllegalStateException("Nearby Internet handoff expired");
                            case "joined":
                                break;
                            case "declined":
                                throw new IllegalStateException("Nearby Internet transfer was declined");
                            default:
                                Thread.sleep(500L);
                                continue;
                        }
                        // A usable status without a QR URL fails with a message containing
                        // "incomplete", which the error handling below maps to its own text.
                        if (StringsKt.isBlank(current.qrUrl)) {
                            throw new IllegalStateException("Nearby Internet handoff is incomplete");
                        }
                        break;
                    }
                    if (current == null) {
                        throw new IllegalStateException("Nearby Internet handoff expired");
                    }
                    // Cancellation is checked once more so a cancel during the last poll does not
                    // join the session.
                    if ((Boolean) isCanceled.invoke()) {
                        throw new TransferCancelledException();
                    }
                    Object joined = RelayClient.joinQrTransfer(current.qrUrl);
                    ResultKt.throwOnFailure(joined);
                    result = (RelaySession) joined;
                    // Runs after the join; if marking fails, the catch replaces the joined session
                    // with the failure.
                    ResultKt.throwOnFailure(RelayClient.markBluetoothOfferJoined(current));
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                M3.L_2 relayTarget = TransferManager.relayTarget;
                Object expected;
                BluetoothRelayOffer updated;
                // Clears the shared relay target only if it still holds this offer id; any other
                // offer is kept. The loop repeats while g returns false, recomputing from a fresh
                // getValue each time.
                do {
                    Object value = relayTarget.getValue();
                    expected = value;
                    updated = (BluetoothRelayOffer) value;
                    if (Objects.equals(updated != null ? updated.id : null, offerId)) {
                        updated = null;
                    }
                } while (!relayTarget.g(expected, updated));
                // Runs on both outcomes, so the offer and active transfer never outlive the
                // handoff.
                OfferCache.instance.removeOffer(offerId);
                TransferManager.removeTransfer(session.transferId);
                if (!(result instanceof kotlin.Result.Failure)) {
                    // On success the joined session becomes the current relay session before the
                    // message is cleared.
                    TransferManager.setRelaySession((RelaySession) result, false);
                    TransferManager.postMessage(DirectMarker.Clear);
                    TransferManager.selectRelay(false);
                }
                Throwable sendError = l3.i_2.a(result);
                if (sendError != null) {
                    // The receiver secret for this offer is dropped on any failure. A rejection
                    // names the offer's sender alias, a message with "incomplete" in any case gets
                    // the handoff text, and anything else gets the generic Internet send error.
                    RelayClient.removeReceiverSecret(offerId);
                    TextResolver text;
                    if (TransferUtils.isRejection(sendError)) {
                        Object[] args = {offer.senderAlias};
                        text = new ResourceText(R.string.error_transfer_declined, args);
                    } else {
                        String message = sendError.getMessage();
                        if (message != null && StringsKt.contains(message, "incomplete", true)) {
                            Object[] args = new Object[0];
                            text = new ResourceText(R.string.error_handoff_incomplete, args);
                        } else {
                            text = TransferUtils.errorText(R.string.error_internet_send_failed, null, sendError);
                        }
                    }
                    TransferManager.postMessage(new SessionHolder(text));
                }
                return;
            }
        }
    }
}
