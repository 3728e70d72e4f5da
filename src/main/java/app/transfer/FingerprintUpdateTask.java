/*
 * Runs one of two background updates, selected by kind. Kind 0 fetches a RelaySession's file list
 * from RelayClient and merges it into TransferManager.transferState, but only while that session
 * is still the active one. On failure, kind 0 may reset the state and post an error message. Every
 * other kind sets the trusted flag on each saved peer whose fingerprint matches, saves the list
 * under TransferUtils.trustLock, and then reloads it into TransferManager.trustedDevices, which
 * requires TransferManager.app to be set.
 */
package app.transfer;

import at.solmerel.transferly.R;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class FingerprintUpdateTask implements Runnable {
   public final int kind;
   /**
    * A RelaySession for kind 0 and a fingerprint String for every other kind; any other type fails
    * the cast in run().
    */
   public final Object payload;
   /**
    * For kind 0, this decides whether a failure that is not an expiry still posts a message; for
    * other kinds, it is the trusted value written to matching peers.
    */
   public final boolean enabled;

   public FingerprintUpdateTask(int kind, Object payload, boolean enabled) {
      this.kind = kind;
      this.payload = payload;
      this.enabled = enabled;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            RelaySession session = (RelaySession) this.payload;
            boolean notify = this.enabled;
            MutableStateFlow state = TransferManager.transferState;
            AtomicBoolean loading = TransferManager.relayScheduled;
            Object result;
            // relayScheduled is cleared whether listRelayFiles returns or throws, so a failed
            // fetch does not leave the flag set.
            try {
               RelayClient client = RelayClient.INSTANCE;
               result = client.listRelayFiles(session);
            } catch (Throwable t) {
               loading.set(false);
               throw t;
            }
            // The id is kept so that each later state change applies only while the active session
            // still has it; a result for a session that is no longer active changes nothing.
            String sessionId = session.id;
            loading.set(false);
            // Only a result that is not a failure is read as the file list and merged into state.
            if (l3.i_2.a(result) == null) {
               Iterable files = (List) result;
               // Files uploaded by this device are left out
               ArrayList remoteFiles = new ArrayList<>();
               for (Object file : files) {
                  if (!((RelayFile) file).origin.equals(TransferManager.getUserAgent())) {
                     remoteFiles.add(file);
                  }
               }
               Object current;
               RelayState updated;
               // Compare-and-set loop: if another writer changes the state between getValue and
               // compareAndSet, the merge is rebuilt from the newer value. When the active session
               // id no longer matches, updated is the value just read, so the set writes it back
               // unchanged.
               do {
                  Object value;
                  current = value = state.getValue();
                  updated = (RelayState) value;
                  RelaySession active = updated.session;
                  if (Intrinsics.areEqual(active != null ? active.id : null, sessionId)) {
                     Iterable selected = (Iterable) updated.selectedIds;
                     ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remoteFiles, 10));
                     int size = remoteFiles.size();
                     int i = 0;
                     while (i < size) {
                        Object file = remoteFiles.get(i);
                        i++;
                        ids.add(((RelayFile) file).fileId);
                     }
                     Iterable idSet = (Iterable) CollectionsKt.toSet(ids);
                     Intrinsics.checkNotNullParameter(selected, "<this>");
                     Collection known = idSet instanceof Collection ? (Collection) idSet
                           : CollectionsKt.toList(idSet);
                     // Keep only selections that still exist
                     Set kept = new LinkedHashSet<>();
                     for (Object id : selected) {
                        // Example: a selection of {a, b} with fetched ids {b, c} keeps {b}, and
                        // LinkedHashSet keeps the selection's order.
                        if (known.contains(id)) {
                           kept.add(id);
                        }
                     }
                     updated = RelayState.copy$default(updated, null, remoteFiles, kept, null, 39);
                  }
               } while (!state.compareAndSet(current, updated));
            }
            Throwable error = l3.i_2.a(result);
            if (error != null) {
               RelaySession active = ((RelayState) state.getValue()).session;
               if (Intrinsics.areEqual(active != null ? active.id : null, sessionId)) {
                  String message = error.getMessage();
                  // A null message becomes empty text, so the checks below need no null handling.
                  if (message == null) {
                     message = "";
                  }
                  // The session counts as expired when the message contains "expired" in any
                  // letter case, or when TransferUtils.parseStatusCode reads 410 from it; for
                  // example, "Session EXPIRED" counts as expired without any parsing.
                  boolean expired = true;
                  if (!StringsKt.contains(message, "expired", true)) {
                     Integer status = TransferUtils.parseStatusCode(message);
                     if (status == null || status.intValue() != 410) {
                        expired = false;
                     }
                  }
                  if (expired) {
                     Object current;
                     RelayState updated;
                     do {
                        Object value;
                        current = value = state.getValue();
                        updated = (RelayState) value;
                        RelaySession stale = updated.session;
                        // The same-session check is repeated on every retry, so the reset applies
                        // only if that session is still active at the moment of the set.
                        if (Intrinsics.areEqual(stale != null ? stale.id : null, sessionId)) {
                           updated = new RelayState(null, false, null, 63);
                        }
                     } while (!state.compareAndSet(current, updated));
                  }
                  // An expired session is always reported; any other failure is reported only when
                  // the task was created with enabled set to true.
                  if (notify || expired) {
                     TransferManager.postMessage(new SessionHolder(TransferUtils.errorText(R.string.error_relay_session_ended, null, error)));
                  }
               }
            }
            return;
         }
         default: {
            String fingerprint = (String) this.payload;
            boolean trusted = this.enabled;
            Context app = TransferManager.app;
            // Throws an uninitialized-property exception if TransferManager.app was never
            // assigned.
            if (app == null) {
               Intrinsics.throwUninitializedPropertyAccessException("app");
               throw null;
            }
            Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
            // Loading, rewriting and saving the peer list all happen under trustLock, so this
            // read-modify-write stays whole against other code that takes the same lock.
            synchronized (TransferUtils.trustLock) {
               Iterable devices = TransferUtils.loadPeers(app);
               ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devices, 10));
               for (RecentPeer device : (Iterable<RecentPeer>) devices) {
                  // Every peer with an equal fingerprint is copied with the new flag, so
                  // duplicates all change; other peers are kept unchanged and in order.
                  if (Intrinsics.areEqual(device.fingerprint, fingerprint)) {
                     device = RecentPeer.copyWithTrusted(device, trusted);
                  }
                  updated.add(device);
               }
               TransferUtils.savePeers(app, updated);
            }
            MutableStateFlow trustedState = TransferManager.trustedDevices;
            Context currentApp = TransferManager.app;
            if (currentApp == null) {
               Intrinsics.throwUninitializedPropertyAccessException("app");
               throw null;
            }
            // The list is read back from storage after the lock is released instead of being taken
            // from updated.
            List devices = TransferUtils.loadPeers(currentApp);
            trustedState.getClass();
            trustedState.setValue(devices);
            return;
         }
      }
   }
}
