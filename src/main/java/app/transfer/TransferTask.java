/*
 * Runnable that performs one of three jobs chosen by variant, with its inputs in four untyped
 * slots. Variant 0 reports a start failure to the dialog model, variant 1 serves one accepted
 * Nearby socket on the receive server and then frees its resources, and any other variant sends a
 * text message to a peer, records it in history and reports the outcome through a callback.
 */
package app.transfer;

import at.solmerel.transferly.R;
import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayInputStream;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class TransferTask implements Runnable {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TransferTask(Object obj, Object obj2, Object obj3, Object obj4, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                Exception exception = (Exception) this.first;
                Resources resources = (Resources) this.second;
                V.a0_2 busyState = (V.a0_2) this.third;
                DialogViewModel dialogViewModel = (DialogViewModel) this.fourth;
                busyState.setValue(Boolean.FALSE);
                String string = exception.getMessage();
                // An exception with no message falls back to the generic error string.
                if (string == null) {
                    string = resources.getString(R.string.error_something_went_wrong);
                }
                TransferScreensKt.showMessage(dialogViewModel, R.string.error_start_failed, string);
                break;
            case 1:
                at.solmerel.transferly.NearbyTransferServer nearbyServer = (at.solmerel.transferly.NearbyTransferServer) this.first;
                Socket socket = (Socket) this.second;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.third;
                Semaphore semaphore = (Semaphore) this.fourth;
                // The receive server handles every connection alike; the semaphore passed in is
                // released in finally.
                java.util.Set connections = nearbyServer.getActiveSockets$transferly();
                try {
                    Object outcome;
                    try {
                        // Any Throwable from handling is captured as a failure value instead of
                        // escaping run.
                        nearbyServer.handle$transferly(socket);
                        outcome = Unit.INSTANCE;
                    } catch (Throwable th) {
                        outcome = ResultKt.createFailure(th);
                    }
                    Throwable failure = l3.i_2.a(outcome);
                    // Only report failures while the server runs and this connection was not already stopped
                    if (failure != null && nearbyServer.getRunning$transferly().get() && !atomicBoolean.get()
                            && !(failure instanceof TransferCancelledException)) {
                        String message = failure.getMessage();
                        nearbyServer.getOnError$transferly().invoke("Incoming Nearby transfer failed: "
                                .concat(message == null ? "unknown error" : message));
                    }
                } finally {
                    // Besides the permit release, the socket always leaves the active set and is
                    // closed, and errors from closing are discarded.
                    connections.remove(socket);
                    semaphore.release();
                    try {
                        socket.close();
                    } catch (Throwable th2) {
                        ResultKt.createFailure(th2);
                    }
                }
                break;
            default:
                NearbyPeer nearbyPeer = (NearbyPeer) this.first;
                String str = (String) this.second;
                ActiveTransfer activeTransfer = (ActiveTransfer) this.third;
                ActionLambda actionLambda = (ActionLambda) this.fourth;
                Context context = TransferManager.app;
                // Context and identity are read from TransferManager once and used for both the
                // send and the history update.
                DeviceIdentity identity = TransferManager.getIdentity();
                Object b;
                try {
                    // Checks and sending use the trimmed text, so surrounding whitespace is
                    // neither sent nor counted.
                    String string2 = StringsKt.trim(str).toString();
                    if (StringsKt.isBlank(string2)) {
                        throw new IllegalArgumentException("Text is empty");
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    byte[] bytes = string2.getBytes(charset);
                    // The limit is in UTF-8 bytes, not characters: 100,000 three-byte characters
                    // make 300,000 bytes and are rejected.
                    if (bytes.length > 262144) {
                        throw new IllegalArgumentException("Text is too large");
                    }
                    // Anything thrown from here to the end of the try becomes the failure value
                    // caught below instead of escaping run.
                    TransferUtils.checkPeer(nearbyPeer);
                    // The text travels inline in the JSON body with an empty files array, and the
                    // one-element hash list holds the sha256 field of a digest over the same UTF-8
                    // bytes.
                    JSONObject putOpt = new JSONObject().put("kind", "text").put("text", string2).put("files", new JSONArray());
                    byte[] hashInput = string2.getBytes(charset);
                    String hash = HexDigest.copyWithDigest(new ByteArrayInputStream(hashInput), null, null, null, 30).sha256;
                    TransferUtils.sendPayload(context, identity, nearbyPeer, putOpt, CollectionsKt.emptyList(), CollectionsKt.listOf(hash), string2.length(), new PeerActionLambda(14), new ValueSupplier(11));
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    String str2 = "Text to " + nearbyPeer.alias;
                    String str3 = nearbyPeer.alias;
                    byte[] sentBytes = string2.getBytes(charset);
                    long size = sentBytes.length;
                    String str4 = nearbyPeer.fingerprint;
                    // The recorded size is the UTF-8 byte count of the trimmed text.
                    TransferRecord record = new TransferRecord(jCurrentTimeMillis, str2, "Sent", str3, size, null, "text/plain", "Nearby", str4, "Success", 32);
                    synchronized (TransferUtils.historyLock) {
                        // The new record goes first and the list is cut to 100 entries, dropping
                        // those at the end; the lock keeps the load, prepend and save together.
                        TransferUtils.saveHistory(context, CollectionsKt.take(CollectionsKt.plus(CollectionsKt.listOf(record), TransferUtils.loadHistory(context)), 100));
                    }
                    TransferUtils.updatePeer(context, nearbyPeer, true);
                    b = Unit.INSTANCE;
                } catch (Throwable th3) {
                    b = ResultKt.createFailure(th3);
                }
                Context context2 = TransferManager.app;
                // History and peers are reloaded from storage and the transfer is removed after
                // every attempt, successful or not.
                TransferManager.history.setValue(TransferUtils.loadHistory(context2));
                M3.L_2 stateHolder2 = TransferManager.trustedDevices;
                Context context3 = TransferManager.app;
                List receivedFiles = TransferUtils.loadPeers(context3);
                stateHolder2.i(null, receivedFiles);
                TransferManager.removeTransfer(activeTransfer.transferId);
                Throwable thA = l3.i_2.a(b);
                if (thA != null) {
                    // On failure the user gets a message built from the peer's alias and the
                    // error.
                    TextResolver message = TransferUtils.errorText(R.string.error_nearby_receive_failed, nearbyPeer.alias, thA);
                    TransferManager.postMessage(new SessionHolder(message));
                }
                // The callback receives true only when the try block finished without throwing.
                actionLambda.invoke(Boolean.valueOf(!(b instanceof kotlin.Result.Failure)));
                break;
        }
    }
}
