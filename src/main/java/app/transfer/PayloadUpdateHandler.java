/*
 * Handles payload callbacks for both directions of a transfer, sharing NearbyManager's maps and
 * its lock. onPayloadReceived registers incoming payloads: a JSON header announces a file and is
 * checked against the session's file-count and byte budget, while a file payload is counted and
 * kept in incomingPayloads. onPayloadUpdate reports progress to downloadListener and finishes
 * pending send requests by status. For incoming payloads it charges bytes against the budget, then
 * moves a finished payload to outgoingPayloads and accepts it. Every endSession call is made after
 * the lock is released.
 */
package app.transfer;

import android.os.SystemClock;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public final class PayloadUpdateHandler extends H2.PayloadCallback {
  public final NearbyManager manager;

  public PayloadUpdateHandler(NearbyManager manager) {
    this.manager = manager;
  }

  /**
   * Runs two independent checks on the payload id update.d: an outgoing request in
   * transferListeners, then an incoming payload in incomingPayloads.
   */
  public final void onPayloadUpdate(String endpointId, H2.g_2 update) {
    int status;
    H2.f file;
    long timeoutMillis;
    String failure;
    Intrinsics.checkNotNullParameter(endpointId, "endpointId");
    Intrinsics.checkNotNullParameter(update, "update");
    NearbyManager nearbyManager = manager;
    PendingRelayRequest request = (PendingRelayRequest) nearbyManager.transferListeners.get(update.d);
    if (request != null) {
      NearbyManager nearbyManager2 = manager;
      status = update.e;
      timeoutMillis = update.f;
      // timeoutMillis serves as the progress total: update.f, raised to request.timeoutMillis when
      // smaller; update.f 0 with request.timeoutMillis 4096 reports 4096, and update.g is clamped
      // to at least 0.
      if (timeoutMillis < request.timeoutMillis) {
        timeoutMillis = request.timeoutMillis;
      }
      long sent = update.g;
      if (sent < 0L) {
        sent = 0L;
      }
      nearbyManager2.downloadListener.invoke(new NearbyProgress(
          "Sending", request.peerAlias, request.peerName, request.port, request.count, sent, timeoutMillis, null));
      // 1 = done, 2 = failed, 4 = cancelled
      if (status != 1) {
        // Statuses other than 1, 2 and 4 leave the request open, so later updates keep reporting
        // progress.
        if (status != 2) {
          if (status == 4) {
            request.finish(new TransferCancelledException());
          }
        } else {
          request.finish(new IllegalStateException("Direct nearby transfer failed"));
        }
      } else {
        request.finish(null);
      }
    }
    // timeoutMillis is reused to hold the payload id for the incoming check.
    timeoutMillis = update.d;
    if (nearbyManager.incomingPayloads.containsKey(timeoutMillis)) {
      NearbyManager nearbyManager3 = manager;
      String sessionEndpoint = (String) nearbyManager3.payloadIds.get(update.d);
      if (sessionEndpoint != null) {
        synchronized (nearbyManager3.lock) {
          TransferState s = (TransferState) nearbyManager3.sessions.get(sessionEndpoint);
          // Returning inside synchronized releases the lock and skips all further handling of this
          // update.
          if (s == null) {
            return;
          }
          s.lastActivityMs = SystemClock.elapsedRealtime();
          TransferBudget transferBudget = s.session;
          long payloadId = update.d;
          long sent = update.f;
          long received = update.g;
          // Charges the larger of update.f and update.g, never below 0.
          long claimed = Math.max(sent, received);
          if (claimed < 0L) {
            claimed = 0L;
          }
          HashMap hashMap = transferBudget.entries;

          Long l;
          if ((l = (Long) hashMap.get(payloadId)) == null) {
            l = Long.valueOf(0L);
          }
          long reported = l.longValue();
          long entry = Math.max(reported, claimed);
          // Rejects the payload once the session total would exceed the accepted size
          if (entry != reported) {
            // lastTickMillis holds the sum of entries for the session, and only this payload's
            // growth is added; sum 3000, previous 1000 and new 1500 give 3500, which with maxBytes
            // 3200 fails and leaves entries and sum unchanged.
            long newTotal = transferBudget.lastTickMillis - reported + entry;
            if (newTotal > transferBudget.maxBytes) {
              failure = "more data than accepted";
            } else {
              hashMap.put(payloadId, entry);
              transferBudget.lastTickMillis = newTotal;
              failure = null;
            }
          } else {
            failure = null;
          }
        }
        if (failure != null) {
          nearbyManager3.endSession(sessionEndpoint, failure);
          return;
        }
        // Without header metadata the budget check above still applies but no progress is
        // reported.
        DirectFileMeta meta = (DirectFileMeta) nearbyManager3.endpointInfos.get(update.d);
        if (meta != null) {
          long sent2 = update.g;
          if (sent2 < 0L) {
            sent2 = 0L;
          }
          timeoutMillis = update.f;
          if (timeoutMillis < meta.size) {
            timeoutMillis = meta.size;
          }
          nearbyManager3.downloadListener.invoke(new NearbyProgress(
              "Receiving", meta.senderAlias, meta.name, meta.fileIndex, meta.fileCount, sent2, timeoutMillis, null));
        }
        status = update.e;
        // On status 1 the payload moves from incomingPayloads to outgoingPayloads before
        // acceptPayload, which runs even when the remove returns null.
        if (status == 1) {
          file = (H2.f) nearbyManager3.incomingPayloads.remove(Long.valueOf(update.d));
          if (file != null) {
            nearbyManager3.outgoingPayloads.put(update.d, file);
          }
          nearbyManager3.acceptPayload(update.d);
        } else if (status == 2 || status == 4) {
          nearbyManager3.endSession(sessionEndpoint, "a file did not arrive");
        }
      }
    }
  }

  /**
   * Handles a payload received from an endpoint (R8 had inlined this into the Play services
   * notifier app.nearby.parcel.PayloadResultHandler, case 0). A BYTES payload is the JSON header
   * of a file; a FILE payload is counted and kept pending; any other type is cancelled.
   */
  @Override
  public final void onPayloadReceived(String endpointId, H2.f payload) {
    // Types other than 1 and 2 are cancelled and their URI deleted at once, without touching any
    // session.
    int payloadType = payload.b;
    if (payloadType != 1) {
      if (payloadType != 2) {
        NearbyManager manager = this.manager;
        manager.cancelPayload(payload.a);
        manager.deleteTransferUri(payload);
      } else {
        NearbyManager manager = this.manager;
        String error;
        synchronized (manager.lock) {
          TransferState state = (TransferState) manager.sessions.get(endpointId);
          // A session is used only when its cancelled flag is true; otherwise the payload is
          // cancelled below without ending anything.
          if (state == null || !state.cancelled) {
            state = null;
          }
          if (state == null) {
            error = null;
          } else {
            TransferBudget budget = state.session;
            int fileCount = budget.maxFiles;
            // maxFiles of 0 or less falls back to 500: with maxFiles 0, filesDone 500 yields "more
            // files than accepted", while 499 becomes 500 and the payload is kept.
            int limit = fileCount <= 0 ? 500 : fileCount;
            int received = budget.filesDone;
            if (received >= limit) {
              error = "more files than accepted";
            } else {
              budget.filesDone = received + 1;
              error = null;
            }
            if (error == null) {
              state.lastActivityMs = SystemClock.elapsedRealtime();
              // Registers the payload where onPayloadUpdate looks for it; the return skips the
              // cancel below.
              state.receivedChunks.add(payload.a);
              manager.payloadIds.put(payload.a, endpointId);
              manager.incomingPayloads.put(payload.a, payload);
              return;
            }
          }
        }
        manager.cancelPayload(payload.a);
        manager.deleteTransferUri(payload);
        if (error != null) {
          manager.endSession(endpointId, error);
        }
      }
    } else {
      NearbyManager manager = this.manager;
      byte[] bytes = payload.c;
      if (bytes != null) {
        JSONObject object;
        try {
          // Invalid JSON leaves object null, and such a payload is ignored without cancelling or
          // ending anything.
          object = new JSONObject(new String(bytes, Charsets.UTF_8));
        } catch (Throwable e) {
          object = null;
        }
        // Byte payloads of this kind describe a file payload of the same transfer
        if (object != null && "transferly_file_v1".equals(object.optString("kind"))) {
          // Long.MIN_VALUE marks a missing payload_id and is rejected below, as is a hash not
          // matching sha256Regex.
          long payloadId = object.optLong("payload_id", Long.MIN_VALUE);
          String sha256 = object.optString("sha256").toLowerCase(Locale.ROOT);
          long size = object.optLong("size", 0L);
          if (size < 0L) {
            size = 0L;
          }
          int fileIndex = object.optInt("file_index", 1);
          int fileCount = object.optInt("file_count", 1);
          String error;
          synchronized (manager.lock) {
            TransferState state = (TransferState) manager.sessions.get(endpointId);
            if (state == null || !state.cancelled) {
              // Without a qualifying session the header is dropped: no accept and no endSession.
              return;
            }
            String owner = (String) manager.payloadIds.get(payloadId);
            if (payloadId != Long.MIN_VALUE
                && ((Pattern) TransferPatterns.sha256Regex.e).matcher(sha256).matches()) {
              // An id mapped to another endpoint is rejected, and an id already in endpointInfos
              // is a duplicate, so each id gets at most one header.
              if (owner != null && !owner.equals(endpointId)) {
                error = "invalid file details";
              } else if (manager.endpointInfos.containsKey(payloadId)) {
                error = "duplicate file";
              } else {
                TransferBudget budget = state.session;
                budgetCheck: {
                  // The first announced file fixes the file count of the transfer
                  if (budget.maxFiles == 0) {
                    // The first header must give a count from 1 to 500; 0 or 501 yields "invalid
                    // file count" and leaves maxFiles at 0.
                    if (1 > fileCount || fileCount >= 501) {
                      error = "invalid file count";
                      break budgetCheck;
                    }
                    budget.maxFiles = fileCount;
                  }
                  int expectedCount = budget.maxFiles;
                  if (fileCount != expectedCount) {
                    error = "file count differs from the accepted request";
                  } else if (1 <= fileIndex && fileIndex <= expectedCount) {
                    if (!budget.seenIds.add(fileIndex)) {
                      error = "duplicate file";
                    } else {
                      long fileSize;
                      if (size < 0L) {
                        fileSize = 0L;
                      } else {
                        fileSize = size;
                      }
                      long totalBytes = budget.maxBytes;
                      long usedBytes = budget.bytesDone;
                      // Comparing with the remaining allowance avoids forming a sum; maxBytes
                      // 10000 and bytesDone 8000 accept 2000 but reject 2001.
                      if (fileSize > totalBytes - usedBytes) {
                        error = "more data than accepted";
                      } else {
                        budget.bytesDone = usedBytes + fileSize;
                        error = null;
                      }
                    }
                  } else {
                    error = "more files than accepted";
                  }
                }
                if (error == null) {
                  state.lastActivityMs = SystemClock.elapsedRealtime();
                  state.receivedChunks.add(payloadId);
                  manager.payloadIds.put(payloadId, endpointId);
                  ConcurrentHashMap fileMetas = manager.endpointInfos;
                  Long key = payloadId;
                  // Header strings are cut before use: name to 255 characters before
                  // sanitizeFileName, mime to 160, sender alias to 40.
                  String name = at.solmerel.transferly.NearbyProtocolKt.sanitizeFileName(
                      StringsKt.take(object.optString("name", "Transferly file"), 255));
                  String path = TransferUtils.normalizePath(object.optString("path"));
                  String mime = StringsKt.take(
                      object.optString("mime", "application/octet-stream"), 160);
                  String knownAlias = (String) manager.payloadHandlers.get(endpointId);
                  String senderAlias = StringsKt.take(object.optString("sender_alias",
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
          // After the lock: an error ends the session, otherwise the announced payload id is
          // accepted.
          if (error != null) {
            manager.endSession(endpointId, error);
          } else {
            manager.acceptPayload(payloadId);
          }
        }
      }
    }
  }
}
