/*
 * Sends a list of shared files to a nearby peer over an internet relay as one blocking task. run
 * checks the cancel supplier before each step, starts a relay session, posts an offer carrying the
 * peer's rendezvous token, then polls the offer until the receiver has joined. After that it
 * uploads each file and prepends a history entry for it. On success it hands the session and the
 * sent URIs to TransferManager, removes the active transfer and posts a plural "sent" message; any
 * throwable instead reaches one cleanup path that records the unsent files, ends a started
 * session, reloads history and posts an error.
 */
package app.transfer;

import at.solmerel.transferly.R;
import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import upload.UploadProgressUpdate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class InternetHandoffTask implements Runnable {
    public final FlagSupplier cancelCheck;
    public final NearbyPeer target;
    public final String name;
    public final List contacts;
    /**
     * Passed into the relay offer together with the file count.
     */
    public final long startTime;
    public final ActiveTransfer callback;
    /**
     * Read only on the failure path, where it goes to recordUnsentFiles.
     */
    public final long timeoutMillis;

    public InternetHandoffTask(FlagSupplier cancelCheck, NearbyPeer target, String name, List contacts, long startTime, ActiveTransfer callback, long timeoutMillis) {
        this.cancelCheck = cancelCheck;
        this.target = target;
        this.name = name;
        this.contacts = contacts;
        this.startTime = startTime;
        this.callback = callback;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        FlagSupplier cancelCheck = this.cancelCheck;
        NearbyPeer target = this.target;
        List contacts = this.contacts;
        ActiveTransfer callback = this.callback;
        // Stays null until the relay has started, so the failure path ends a session only if one
        // was actually opened.
        RelaySession session = null;
        Throwable error;
        try {
            // A true value from the supplier throws TransferCancelledException, which lands in the
            // shared catch; isCancellation on that error then picks the "declined" text instead of
            // the send-failed text.
            if ((Boolean) cancelCheck.invoke()) {
                throw new TransferCancelledException();
            }
            // Relay calls return a Kotlin Result as Object; throwOnFailure rethrows the held
            // exception of a failed result, so every value is checked this way before it is cast.
            ResultKt.throwOnFailure(RelayClient.checkBluetoothSupport());
            if ((Boolean) cancelCheck.invoke()) {
                throw new TransferCancelledException();
            }
            Object relayResult = RelayClient.startInternetRelay();
            ResultKt.throwOnFailure(relayResult);
            session = (RelaySession) relayResult;
            Object offerResult = RelayClient.createBluetoothOffer(session, target.rendezvousToken, this.name, contacts.size(), this.startTime);
            ResultKt.throwOnFailure(offerResult);
            BluetoothOfferTicket offerTicket = (BluetoothOfferTicket) offerResult;
            // updateTransferError is used here to post a status text, "waiting" for the peer, not
            // only errors.
            TransferManager.updateTransferError(callback, new ResourceText(R.string.relay_handoff_waiting, new Object[]{target.alias}));
            // The offer's expiry comes in epoch seconds; the loop below compares the converted
            // deadline against SystemClock.elapsedRealtime.
            long deadline = TransferUtils.toElapsedDeadline(offerTicket.expiresAtEpochSeconds);
            boolean accepted = false;
            boolean joined = false;
            // Poll the offer until the receiver has joined or the offer runs out
            while (SystemClock.elapsedRealtime() < deadline) {
                if ((Boolean) cancelCheck.invoke()) {
                    throw new TransferCancelledException();
                }
                Object statusResult = RelayClient.getBluetoothOfferStatus(offerTicket);
                ResultKt.throwOnFailure(statusResult);
                BluetoothOfferStatus offerStatus = (BluetoothOfferStatus) statusResult;
                // Lower-casing with Locale.ROOT lets e.g. "Joined" match the case labels without
                // locale-specific case rules.
                String lowerCase = offerStatus.status.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                switch (lowerCase) {
                    case "accepted":
                    case "joined":
                    case "authorized":
                        // All three positive states first verify the receiver's identity.
                        // "accepted" also authorizes the offer and shows the accepted text, and
                        // does so on every poll that reports it, e.g. two "accepted" polls
                        // authorize twice. Only "joined" sets joined and ends the loop.
                        ResultKt.throwOnFailure(RelayClient.verifyReceiverIdentity(target, offerTicket, offerStatus));
                        if (offerStatus.status.equalsIgnoreCase("accepted")) {
                            ResultKt.throwOnFailure(RelayClient.authorizeBluetoothOffer(offerTicket));
                            TransferManager.updateTransferError(callback, new ResourceText(R.string.relay_handoff_accepted, new Object[]{target.alias}));
                        }
                        if (offerStatus.status.equalsIgnoreCase("joined")) {
                            joined = true;
                        }
                        accepted = true;
                        break;
                    // "expired" and "declined" fail at once; any other status just waits for the
                    // next poll.
                    case "expired":
                        throw new IllegalStateException("Nearby Internet handoff expired");
                    case "declined":
                        throw new IllegalStateException((target.alias + " declined the transfer").toString());
                    default:
                        break;
                }
                if (joined) {
                    break;
                }
                // 700 ms between polls, so the loop can run past the deadline by up to one sleep
                // plus one request.
                Thread.sleep(700L);
            }
            // joined is only set where accepted is set too, so this reduces to "joined was seen";
            // timing out gives the same message as a relay-reported expiry.
            if (!(accepted && joined)) {
                throw new IllegalStateException("Nearby Internet handoff expired");
            }
            // index is zero-based for the progress updater, position one-based for the text; with
            // 3 files the second shows "2 of 3" while index is 1.
            Iterator iterator = contacts.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int position = index + 1;
                SharedFile fileItem = (SharedFile) iterator.next();
                if ((Boolean) cancelCheck.invoke()) {
                    throw new TransferCancelledException();
                }
                TransferManager.updateTransferError(callback, new ResourceText(R.string.relay_handoff_uploading, new Object[]{position, contacts.size(), fileItem.name}));
                Context context = TransferManager.app;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                // The upload receives the same cancel supplier and a progress updater built from
                // the zero-based index and the full list.
                ResultKt.throwOnFailure(RelayClient.uploadFile(context, session, fileItem, TransferManager.getUserAgent(), (kotlin.jvm.functions.Function0) cancelCheck,
                        new UploadProgressUpdate(callback, fileItem, index, contacts)));
                Context historyContext = TransferManager.app;
                if (historyContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                // A history entry is written right after each upload, so files sent before a later
                // failure stay in history.
                TransferRecord record = new TransferRecord(System.currentTimeMillis(), fileItem.name, "Sent", target.alias, fileItem.size, fileItem.uri.toString(), fileItem.mime, "Internet Relay", null, "Verified", 256);
                synchronized (TransferUtils.historyLock) {
                    // The new entry is prepended and the list cut to 100, keeping newest first;
                    // the lock serialises this load-modify-save with other writers holding the
                    // same lock.
                    TransferUtils.saveHistory(historyContext, CollectionsKt.take(CollectionsKt.plus(CollectionsKt.listOf(record), TransferUtils.loadHistory(historyContext)), 100));
                }
                index = position;
            }
            // Sized from the list so it holds all URIs without growing.
            ArrayList uris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
            Iterator fileIterator = contacts.iterator();
            while (fileIterator.hasNext()) {
                uris.add(((SharedFile) fileIterator.next()).uri.toString());
            }
            // On success the session is handed to TransferManager with the set of sent URIs
            // instead of being ended here.
            TransferManager.setRelaySession(session, true, CollectionsKt.toSet(uris));
            TransferManager.removeTransfer(callback.transferId);
            int size = contacts.size();
            TransferManager.selectPeer(new PluralString(R.plurals.files_sent_to_peer, size, new Object[]{size, target.alias}), (kotlin.jvm.functions.Function1) new TargetMatchPredicate(target, 2));
            return;
        } catch (Throwable th) {
            error = th;
        }
        // Every throwable from the try block, cancellation included, reaches this path with error
        // set.
        TransferManager.recordUnsentFiles(contacts, target.alias, target.bluetoothAddress, "Internet Relay", this.timeoutMillis, error);
        if (session != null) {
            RelayClient.endSession(session);
        }
        Context context = TransferManager.app;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        // History is reloaded into the observable state so entries saved before the failure
        // appear.
        TransferManager.history.setValue(TransferUtils.loadHistory(context));
        TransferManager.removeTransfer(callback.transferId);
        TextResolver message;
        if (TransferUtils.isCancellation(error)) {
            message = new ResourceText(R.string.error_transfer_declined, new Object[]{target.alias});
        } else {
            message = TransferUtils.errorText(R.string.error_internet_send_failed, target.alias, error);
        }
        TransferManager.postMessage(new SessionHolder(message));
    }
}
