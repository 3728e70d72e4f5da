package app.nearby.parcel;

import android.os.SystemClock;

import app.transfer.DirectFileMeta;
import app.transfer.NearbyManager;
import app.transfer.PayloadUpdateHandler;
import app.transfer.TransferBudget;
import app.transfer.TransferPatterns;
import app.transfer.TransferState;
import app.transfer.TransferUtils;
import app.ui.Provider;

import com.google.android.gms.common.api.Status;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Runs one of three callbacks chosen by type. 0 handles a payload received from an endpoint, 1
 * forwards a payload update, and any other value passes the Status in data to a listener.
 */
public final class PayloadResultHandler extends B2.N_2 {
    public final int type;
    public final Object endpoint;
    public final Object data;

    public PayloadResultHandler(A2.j_2 client, Object endpoint, Object data, int type) {
        super();
        this.type = type;
        this.endpoint = endpoint;
        this.data = data;
    }

    @Override
    public final void j(Object obj) {
        switch (this.type) {
            case 0: {
                ReceivedPayloadEvent event = (ReceivedPayloadEvent) this.endpoint;
                PayloadUpdateHandler handler = (PayloadUpdateHandler) obj;
                String endpointId = event.endpointId;
                H2.f payload = (H2.f) this.data;
                int payloadType = payload.b;
                // payload.b of 1 takes the JSON metadata path and 2 takes the counted path below.
                // Any other value is cancelled and released at once.
                if (payloadType != 1) {
                    if (payloadType != 2) {
                        NearbyManager manager = handler.manager;
                        manager.cancelPayload(payload.a);
                        manager.releasePayload(payload);
                    } else {
                        NearbyManager manager = handler.manager;
                        String error;
                        synchronized (manager.lock) {
                            TransferState state = (TransferState) manager.sessions.get(endpointId);
                            // A session that exists but is not accepted is treated as missing. The
                            // payload is then dropped without aborting the transfer.
                            if (state == null || !state.accepted) {
                                state = null;
                            }
                            if (state == null) {
                                error = null;
                            } else {
                                TransferBudget budget = state.budget;
                                int fileCount = budget.fileCount;
                                // A fileCount of 0 or less caps the transfer at 500 files. With
                                // fileCount 3 and filesReceived 3, a fourth payload is refused and
                                // the transfer is aborted.
                                int limit = fileCount <= 0 ? 500 : fileCount;
                                int received = budget.filesReceived;
                                if (received >= limit) {
                                    error = "more files than accepted";
                                } else {
                                    budget.filesReceived = received + 1;
                                    error = null;
                                }
                                // Success returns while the lock is still held, so the payload
                                // stays pending and the cancel below is skipped. The
                                // payloadEndpoints entry lets later metadata for this id be
                                // checked against the same endpoint.
                                if (error == null) {
                                    state.lastActivity = SystemClock.elapsedRealtime();
                                    state.payloadIds.add(payload.a);
                                    manager.payloadEndpoints.put(payload.a, endpointId);
                                    manager.pendingPayloads.put(payload.a, payload);
                                    return;
                                }
                            }
                        }
                        // Reached after the lock is released, both for a missing session and for
                        // an over-limit one; only the over-limit case aborts.
                        manager.cancelPayload(payload.a);
                        manager.releasePayload(payload);
                        if (error != null) {
                            manager.abortTransfer(endpointId, error);
                        }
                    }
                } else {
                    NearbyManager manager = handler.manager;
                    byte[] bytes = payload.c;
                    if (bytes != null) {
                        JSONObject object;
                        try {
                            // Bytes that do not parse as JSON are ignored without touching the
                            // transfer.
                            object = new JSONObject(new String(bytes, H3.a_2.a));
                        } catch (Throwable e) {
                            object = null;
                        }
                        // Byte payloads of this kind describe a file payload of the same transfer
                        if (object != null && "transferly_file_v1".equals(object.optString("kind"))) {
                            // Long.MIN_VALUE marks a missing payload_id and is rejected below as
                            // invalid file details.
                            long payloadId = object.optLong("payload_id", Long.MIN_VALUE);
                            // Lowercased before matching, so the pattern only ever sees lowercase
                            // text and the stored hash is lowercase.
                            String sha256 = object.optString("sha256").toLowerCase(Locale.ROOT);
                            long size = object.optLong("size", 0L);
                            // A negative size is treated as 0 bytes.
                            if (size < 0L) {
                                size = 0L;
                            }
                            int fileIndex = object.optInt("file_index", 1);
                            int fileCount = object.optInt("file_count", 1);
                            String error;
                            synchronized (manager.lock) {
                                TransferState state = (TransferState) manager.sessions.get(endpointId);
                                // Metadata for a missing or unaccepted session is dropped
                                // silently, without an abort.
                                if (state == null || !state.accepted) {
                                    return;
                                }
                                String owner = (String) manager.payloadEndpoints.get(payloadId);
                                if (payloadId != Long.MIN_VALUE
                                        && ((Pattern) TransferPatterns.sha256Regex.e).matcher(sha256).matches()) {
                                    // The id may already be registered by the file payload path
                                    // above. A different endpoint claiming the same id is
                                    // rejected.
                                    if (owner != null && !owner.equals(endpointId)) {
                                        error = "invalid file details";
                                    } else if (manager.fileMetas.containsKey(payloadId)) {
                                        error = "duplicate file";
                                    } else {
                                        TransferBudget budget = state.budget;
                                        budgetCheck: {
                                            // The first announced file fixes the file count of the transfer
                                            if (budget.fileCount == 0) {
                                                // Only counts from 1 to 500 are accepted. The count
                                                // stays fixed even when this same announcement later
                                                // fails another check.
                                                if (1 > fileCount || fileCount >= 501) {
                                                    error = "invalid file count";
                                                    break budgetCheck;
                                                }
                                                budget.fileCount = fileCount;
                                            }
                                            int expectedCount = budget.fileCount;
                                            // Every later announcement must repeat this count.
                                            // file_index must lie within 1..count, and each index
                                            // is accepted only once.
                                            if (fileCount != expectedCount) {
                                                error = "file count differs from the accepted request";
                                            } else if (1 <= fileIndex && fileIndex <= expectedCount) {
                                                if (!budget.fileIndices.add(fileIndex)) {
                                                    error = "duplicate file";
                                                } else {
                                                    long fileSize;
                                                    if (size < 0L) {
                                                        fileSize = 0L;
                                                    } else {
                                                        fileSize = size;
                                                    }
                                                    long totalBytes = budget.totalBytes;
                                                    long usedBytes = budget.usedBytes;
                                                    // Checks against what remains of the byte budget.
                                                    // With totalBytes 1000 and usedBytes 700, a 300-byte
                                                    // file fits but a 301-byte file does not.
                                                    if (fileSize > totalBytes - usedBytes) {
                                                        error = "more data than accepted";
                                                    } else {
                                                        budget.usedBytes = usedBytes + fileSize;
                                                        error = null;
                                                    }
                                                }
                                            } else {
                                                error = "more files than accepted";
                                            }
                                        }
                                        if (error == null) {
                                            state.lastActivity = SystemClock.elapsedRealtime();
                                            state.payloadIds.add(payloadId);
                                            manager.payloadEndpoints.put(payloadId, endpointId);
                                            ConcurrentHashMap fileMetas = manager.fileMetas;
                                            Long key = payloadId;
                                            String name = TransferUtils.sanitizeFileName(
                                                    H3.g_2.J(object.optString("name", "Transferly file"), 255));
                                            String path = TransferUtils.sanitizePath(object.optString("path"));
                                            String mime = H3.g_2.J(
                                                    object.optString("mime", "application/octet-stream"), 160);
                                            String knownAlias = (String) manager.endpointNames.get(endpointId);
                                            // The sender alias falls back first to the name
                                            // already known for the endpoint, then to "Android
                                            // device".
                                            String senderAlias = H3.g_2.J(object.optString("sender_alias",
                                                    knownAlias == null ? "Android device" : knownAlias), 40);
                                            fileMetas.put(key, new DirectFileMeta(endpointId, name, path, mime, size,
                                                    sha256, senderAlias, fileIndex, fileCount));
                                            error = null;
                                        }
                                    }
                                } else {
                                    error = "invalid file details";
                                }
                            }
                            // The abort or acceptance is signalled only after the lock is
                            // released.
                            if (error != null) {
                                manager.abortTransfer(endpointId, error);
                            } else {
                                manager.onFileMetaAccepted(payloadId);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                PayloadUpdateHandler handler = (PayloadUpdateHandler) obj;
                H2.g_2 update = (H2.g_2) this.data;
                // A copy is handed on, so the incoming update is left unchanged. The copy's e is
                // always 2, whatever update.e held.
                H2.g_2 copy = new H2.g_2();
                copy.d = update.d;
                copy.e = update.e;
                copy.f = update.f;
                copy.g = update.g;
                copy.e = 2;
                handler.onPayloadUpdate((String) this.endpoint, copy);
                return;
            }
            default: {
                BytesPayloadInfo info = (BytesPayloadInfo) this.endpoint;
                H2.c_2 listener = (H2.c_2) obj;
                listener.c(info.name, new Provider(4, (Status) this.data));
                return;
            }
        }
    }
}
