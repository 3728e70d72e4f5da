/*
 * Finishes one received Direct nearby file. It copies the payload's uri into a new download target
 * while computing a SHA-256, checks size and hash against the DirectFileMeta, prepends a history
 * record and deletes the source uri. Whatever the outcome, the payload id is then dropped from the
 * manager's maps, and the session counters are updated under manager.lock. After that, a failure
 * is reported and ends the session. A success advances the batch count and may finish or give up
 * the session. Neither happens once session.started is set.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class DirectReceiveTask implements Runnable {
   public final H2.f payload;
   public final NearbyManager manager;
   public final DirectFileMeta transfer;
   public final long payloadId;
   public final TransferState session;

   public DirectReceiveTask(H2.f payload, NearbyManager manager, DirectFileMeta transfer, long payloadId, TransferState session) {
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
      DirectFileMeta transfer = this.transfer;
      long payloadId = this.payloadId;
      TransferState session = this.session;
      Throwable failure = null;
      try {
         H2.e_2 file = payload.d;
         Uri uri = file == null ? null : file.d;
         // A payload without a file part or uri fails here, before any target is created, so there
         // is nothing to abort or delete.
         if (uri == null) {
            throw new IllegalStateException("Direct nearby file is unavailable");
         }

         try {
            Context appContext = manager.appContext;
            Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
            at.solmerel.transferly.NearbyDownloadTarget output = at.solmerel.transferly.NearbyProtocolKt.createNearbyDownloadTarget(appContext, transfer.name, transfer.mime);
            try {
               InputStream stream = manager.appContext.getContentResolver().openInputStream(uri);
               if (stream == null) {
                  throw new IllegalStateException("Could not read received file");
               }

               Sha256Result result;
               try {
                  // If the copy throws, closeFinally closes the stream with the error attached and
                  // the error is rethrown. On success the stream is closed explicitly below.
                  result = HexDigest.copyWithDigest(stream, output.getStream(), new A.MultiTask(15, session), null, 24);
               } catch (Throwable copyError) {
                  try {
                     throw copyError;
                  } finally {
                     CloseableKt.closeFinally(stream, copyError);
                  }
               }
               stream.close();

               long expectedSize = transfer.size;
               // An expected size of 0 or less skips the size check, but the hash is still
               // compared. For example, a declared size of 1000 with 998 bytes copied fails here.
               if (expectedSize > 0L && result.size != expectedSize) {
                  throw new IllegalArgumentException("Received file size mismatch for " + transfer.name);
               }

               if (!result.sha256.equals(transfer.sha256)) {
                  throw new IllegalArgumentException("Integrity check failed for " + transfer.name);
               }

               // The target is completed only after both checks pass. Any throw between creating
               // the target and the history write makes the catch below abort it.
               output.complete();
               Context context = manager.appContext;
               Intrinsics.checkNotNullExpressionValue(context, "appContext");
               // The record stores the copied byte count from the digest result, not the declared
               // size.
               TransferRecord record = new TransferRecord(System.currentTimeMillis(), transfer.name, "Received", transfer.senderAlias, result.size, output.getLocalRef(), transfer.mime, "Direct nearby", null, "Verified", 256);
               // Newest record first, capped at 100 entries.
               synchronized (TransferUtils.historyLock) {
                  TransferUtils.saveHistory(context, CollectionsKt.take(CollectionsKt.plus(CollectionsKt.listOf(record), TransferUtils.loadHistory(context)), 100));
               }
            } catch (Throwable error) {
               output.abort();
               throw error;
            }
         } catch (Throwable error) {
            // The source uri is deleted on failure here and on success below. A delete error goes
            // to ResultKt.createFailure, and the original error still propagates.
            try {
               manager.appContext.getContentResolver().delete(uri, null, null);
            } catch (Throwable deleteError) {
               ResultKt.createFailure(deleteError);
            }
            throw error;
         }

         try {
            manager.appContext.getContentResolver().delete(uri, null, null);
         } catch (Throwable deleteError) {
            ResultKt.createFailure(deleteError);
         }
      } catch (Throwable error) {
         failure = error;
      } finally {
         // These removals run for success and failure alike, so the payload id is never left in
         // these maps after this task.
         manager.outgoingPayloads.remove(Long.valueOf(payloadId));
         manager.endpointInfos.remove(Long.valueOf(payloadId));
         manager.incomingPayloads.remove(Long.valueOf(payloadId));
         manager.payloadIds.remove(Long.valueOf(payloadId));
         synchronized (manager.lock) {
            manager.cancelledPayloadIds.remove(payloadId);
            // The counter goes down once per finished payload. A paused session whose counter
            // reaches 0 is treated as lost below.
            session.retryCount--;
            session.receivedChunks.remove(payloadId);
         }
      }

      // When session.started is set, neither a failure nor a success is reported from here.
      if (!session.started.get()) {
         if (failure != null) {
            Function1 reporter = manager.errorReporter;
            String message = failure.getMessage();
            reporter.invoke(message == null ? "Direct nearby receive failed" : message);
            manager.endSession(transfer.endpointId, null);
         } else {
            boolean finished;
            boolean lost;
            synchronized (manager.lock) {
               // If the session was replaced or removed in the meantime, it is left alone and the
               // method returns.
               if (manager.sessions.get(session.endpointId) != session) {
                  return;
               }

               session.session.retryCount++;
               session.lastActivityMs = SystemClock.elapsedRealtime();
               TransferBudget batch = session.session;
               int expectedCount = batch.maxFiles;
               finished = false;
               // With maxFiles 3, the third completed file brings the batch counter to 3 and
               // finishes the session. A maxFiles of 0 or less never finishes by count.
               if (expectedCount > 0 && batch.retryCount >= expectedCount) {
                  manager.sessions.remove(session.endpointId);
                  lost = false;
                  finished = true;
               } else if (session.paused && session.retryCount == 0) {
                  manager.sessions.remove(session.endpointId);
                  lost = true;
               } else {
                  lost = false;
               }
            }

            // The endpoint stop, cleanup and listener calls run outside the lock, after the
            // session has already been removed from sessions.
            if (finished) {
               manager.stopEndpoint(session.endpointId);
               manager.cleanUpSession(session, true);
               manager.stateListener.invoke("Receiving");
            } else if (lost) {
               manager.errorReporter.invoke("Direct nearby connection was lost before all files arrived");
            }
         }
      }
   }
}
