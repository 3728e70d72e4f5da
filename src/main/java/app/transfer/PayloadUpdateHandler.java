package app.transfer;

import android.os.SystemClock;
import java.util.HashMap;

public final class PayloadUpdateHandler {
  public final NearbyManager manager;

  public PayloadUpdateHandler(NearbyManager manager) {
    this.manager = manager;
  }

  /**
   * Handles one progress update for payload id update.d. That id is checked separately against
   * outgoing requests and incoming payloads, so both paths can run for the same update.
   */
  public final void onPayloadUpdate(String endpointId, H2.g_2 update) {
    int status;
    H2.f file;
    long timeoutMillis;
    String failure;
    z3.j_2.e(endpointId, "endpointId");
    z3.j_2.e(update, "update");
    NearbyManager nearbyManager = manager;
    PendingRelayRequest request = (PendingRelayRequest) nearbyManager.transferListeners.get(update.d);
    if (request != null) {
      NearbyManager nearbyManager2 = manager;
      status = update.e;
      timeoutMillis = update.f;
      // The total reported is the larger of the update's value and the size stored on the request,
      // so it never falls below the request's value.
      if (timeoutMillis < request.timeoutMillis) {
        timeoutMillis = request.timeoutMillis;
      }
      long sent = update.g;
      // Negative sent counts are reported as zero.
      if (sent < 0L) {
        sent = 0L;
      }
      nearbyManager2.downloadListener.report(new NearbyProgress(
          "Sending", request.peerAlias, request.peerName, request.port, request.attempts, sent, timeoutMillis, null));
      // 1 = done, 2 = failed, 4 = cancelled
      if (status != 1) {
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
    timeoutMillis = update.d;
    if (nearbyManager.incomingPayloads.containsKey(timeoutMillis)) {
      NearbyManager nearbyManager3 = manager;
      String sessionEndpoint = (String) nearbyManager3.payloadIds.get(update.d);
      if (sessionEndpoint != null) {
        // Session lookup, the activity stamp and the budget check run under the lock. endSession
        // is only called after the lock is released.
        synchronized (nearbyManager3.lock) {
          TransferSession s = (TransferSession) nearbyManager3.sessions.get(sessionEndpoint);
          if (s == null) {
            // If the endpoint has no session, the whole update is dropped, including progress and
            // completion handling.
            return;
          }
          s.lastActivityMs = SystemClock.elapsedRealtime();
          TransferBudget transferBudget = s.session;
          long payloadId = update.d;
          long sent = update.f;
          long received = update.g;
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
          // A payload's recorded count only grows. A claim equal to or below the recorded count
          // leaves the budget untouched.
          long entry = Math.max(reported, claimed);
          // Rejects the payload once the session total would exceed the accepted size
          if (entry != reported) {
            // Example: the running total is 500, this payload is recorded at 100 and now claims
            // 300, giving 500 - 100 + 300 = 700. With maxBytes 600 the session ends. Otherwise 300
            // is recorded and the total becomes 700.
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
        DirectFileMeta meta = (DirectFileMeta) nearbyManager3.endpointInfos.get(update.d);
        if (meta != null) {
          long sent2 = update.g;
          if (sent2 < 0L) {
            sent2 = 0L;
          }
          timeoutMillis = update.f;
          // The receiving total is never shown below the size in the file metadata.
          if (timeoutMillis < meta.size) {
            timeoutMillis = meta.size;
          }
          nearbyManager3.downloadListener.report(new NearbyProgress(
              "Receiving", meta.senderAlias, meta.name, meta.fileIndex, meta.fileCount, sent2, timeoutMillis, null));
        }
        status = update.e;
        // On completion the file moves from incomingPayloads to outgoingPayloads before
        // acceptPayload runs. A failed or cancelled payload ends the whole session, not just that
        // file.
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
}
