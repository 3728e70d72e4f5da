package app.transfer;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Handles one received file payload. The finally block always clears that payload id from the
 * manager's maps and drops the session's pending count by one, whether or not the copy succeeded.
 */
public final class DirectReceiveTask implements Runnable {
   public final H2.f payload;
   public final NearbyManager manager;
   public final IncomingTransfer transfer;
   public final long payloadId;
   public final EndpointSession session;

   public DirectReceiveTask(H2.f payload, NearbyManager manager, IncomingTransfer transfer, long payloadId, EndpointSession session) {
      this.payload = payload;
      this.manager = manager;
      this.transfer = transfer;
      this.payloadId = payloadId;
      this.session = session;
   }

   // Copies the received file into its destination, verifies it, records it and then updates the session.
   @Override
   public final void run() {
      H2.f payload = this.payload;
      NearbyManager manager = this.manager;
      IncomingTransfer transfer = this.transfer;
      long payloadId = this.payloadId;
      EndpointSession session = this.session;
      Throwable failure = null;
      try {
         H2.e_2 file = payload.d;
         Uri uri = file == null ? null : file.d;
         // A payload with no file, or a file with no uri, fails the same way as a failed copy, so
         // cleanup and error reporting still run.
         if (uri == null) {
            throw new IllegalStateException("Direct nearby file is unavailable");
         }

         try {
            Context appContext = manager.appContext;
            z3.j_2.d(appContext, "appContext");
            F0.A_2 output = TransferUtils.openReceivedOutput(appContext, transfer.fileName, transfer.mimeType, transfer.folder);
            try {
               InputStream stream = manager.appContext.getContentResolver().openInputStream(uri);
               if (stream == null) {
                  throw new IllegalStateException("Could not read received file");
               }

               Sha256Result result;
               try {
                  // If copying throws, the input stream is closed with that error before it
                  // propagates. On success it is closed before the checks below run.
                  result = StreamCopier.copy(stream, (OutputStream) output.b, new A.j_2(15, session), null, 24);
               } catch (Throwable copyError) {
                  try {
                     throw copyError;
                  } finally {
                     B2.f3.d(stream, copyError);
                  }
               }
               stream.close();

               long expectedSize = transfer.expectedSize;
               // An expected size of zero or less skips the size check. The hash check below
               // always runs.
               if (expectedSize > 0L && result.size != expectedSize) {
                  throw new IllegalArgumentException("Received file size mismatch for " + transfer.fileName);
               }

               if (!result.hash.equals(transfer.expectedHash)) {
                  throw new IllegalArgumentException("Integrity check failed for " + transfer.fileName);
               }

               // Only reached after both checks pass. Any throw in this block goes to output.a()
               // and never reaches output.b().
               output.b();
               Context context = manager.appContext;
               z3.j_2.d(context, "appContext");
               TransferRecord record = new TransferRecord(System.currentTimeMillis(), transfer.fileName, "Received", transfer.peerName, result.size, (String) output.c, transfer.mimeType, "Direct nearby", null, "Verified", 256);
               // Newest record first, capped at 100 entries.
               synchronized (TransferUtils.historyLock) {
                  // The new record goes in front of the loaded history, and the list is then cut
                  // to 100.
                  TransferUtils.saveHistory(context, m3.l_2.F(m3.l_2.D(B2.m_2.e(record), TransferUtils.loadHistory(context)), 100));
               }
            } catch (Throwable error) {
               output.a();
               throw error;
            }
         } catch (Throwable error) {
            // The source uri is deleted on failure here and on success below. A delete error goes
            // to Y2.a_2.a, and the original error still propagates.
            try {
               manager.appContext.getContentResolver().delete(uri, null, null);
            } catch (Throwable deleteError) {
               Y2.a_2.a(deleteError);
            }
            throw error;
         }

         try {
            manager.appContext.getContentResolver().delete(uri, null, null);
         } catch (Throwable deleteError) {
            Y2.a_2.a(deleteError);
         }
      } catch (Throwable error) {
         failure = error;
      } finally {
         manager.incomingFiles.remove(Long.valueOf(payloadId));
         manager.payloadSessions.remove(Long.valueOf(payloadId));
         manager.payloadProgress.remove(Long.valueOf(payloadId));
         manager.payloadEndpoints.remove(Long.valueOf(payloadId));
         // pendingCount and pendingPayloads change under the manager lock, so the completion logic
         // below reads a consistent count.
         synchronized (manager.lock) {
            manager.activePayloads.remove(payloadId);
            session.pendingCount--;
            session.pendingPayloads.remove(payloadId);
         }
      }

      // A cancelled session gets neither an error report nor a completion.
      if (!session.cancelled.get()) {
         if (failure != null) {
            ActionBlock reporter = manager.errorReporter;
            String message = failure.getMessage();
            reporter.post(message == null ? "Direct nearby receive failed" : message);
            manager.endSession(transfer.endpointId, null);
         } else {
            boolean finished;
            boolean lost;
            synchronized (manager.lock) {
               // If the session was replaced or removed in the meantime, this result is dropped
               // without being counted.
               if (manager.sessions.get(session.endpointId) != session) {
                  return;
               }

               session.batch.receivedCount++;
               session.lastReceivedAt = SystemClock.elapsedRealtime();
               ReceiveBatch batch = session.batch;
               int expectedCount = batch.expectedCount;
               finished = false;
               // An expectedCount of zero or less never finishes by count. With expectedCount 3,
               // the third received file finishes the batch. Otherwise, a lost connection ends the
               // session once no payloads are pending.
               if (expectedCount > 0 && batch.receivedCount >= expectedCount) {
                  manager.sessions.remove(session.endpointId);
                  lost = false;
                  finished = true;
               } else if (session.connectionLost && session.pendingCount == 0) {
                  manager.sessions.remove(session.endpointId);
                  lost = true;
               } else {
                  lost = false;
               }
            }

            // Runs outside the lock, after the session has already left the map, so it runs at
            // most once per session.
            if (finished) {
               manager.completeEndpoint(session.endpointId);
               manager.closeSession(session, true);
               manager.statusReporter.post("Receiving");
            } else if (lost) {
               manager.errorReporter.post("Direct nearby connection was lost before all files arrived");
            }
         }
      }
   }
}
