/*
 * A single Function0 whose invoke behaviour is chosen by kind, with the bound receiver e cast to a
 * different type in each case. The cases read selection or content-capture state, cancel
 * transfers, and return a peer fingerprint list cached for one minute. Others rewrite the shared
 * transferState or selectedItemsState values with compare-and-set loops. The default case delivers
 * pending focus events after a focus change.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import node.TailNode;
import node.BluetoothOffer;
import node.NodeLookup;
import node.PayloadInfo;


import app.transfer.TransferManager;
import app.transfer.BluetoothNearbyController;
import app.transfer.DialogViewModel;
import app.transfer.TransferUtils;
import at.solmerel.transferly.NearbyTransferServer;
import app.transfer.RecentPeer;
import app.transfer.RelayFile;
import app.transfer.RelayState;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;


import capture.CaptureSessionWrapper;
import capture.CaptureViewHelper;
import capture.ForegroundServiceCompat;

import checks.Errors;

import collections.CollectionUtilsKt;

import containers.FlatSet;

import parcel.ParcelNamedArray;

import focus.ConnectionLifecycleListenerProxy;
import focus.ConnectionLifecycleListener;
import focus.FocusController;
import focus.FocusEventNode;
import focus.InvalidationTracker;

import selection.SelectionState;

import ui.ModifierNode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.Pair;

public final class MultiFunctionRef extends z3.h_2 implements Function0<Object> {
   /**
    * Selects the branch in invoke. Values 0 to 9 have their own case, and any other value runs the
    * focus-event pass.
    */
   public final int kind;

      /**
       * Binds to DialogViewModel.dismissError by name with kind 7, so invoke drops from
       * selectedItemsState.
       */
      public MultiFunctionRef(DialogViewModel model) {
         super(0, model, DialogViewModel.class, "dismissError", "dismissError()V", 0, 0);
         this.kind = 7;
      }


   public MultiFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return ((SelectionState)this.e).currentValue();
         case 1: {
            View view = (View)this.e;
            // Marking the view important needs API 30 and the capture session needs API 29. Below
            // 29, or when the view has no session, the result is null.
            if (Build.VERSION.SDK_INT >= 30) {
               CaptureViewHelper.markImportant(view);
            }

            if (Build.VERSION.SDK_INT >= 29) {
               ContentCaptureSession session = ForegroundServiceCompat.getSession(view);
               if (session != null) {
                  CaptureSessionWrapper wrapper = new CaptureSessionWrapper(session, view);
                  return wrapper;
               }
            }

            return null;
         }
         case 2:
            ((NearbyTransferServer)this.e).cancelActiveTransfers();
            return Unit.INSTANCE;
         case 3: {
            BluetoothNearbyController controller = (BluetoothNearbyController)this.e;
            controller.getClass();
            // The cache age uses elapsedRealtime. A list stored at 10,000 ms is returned until
            // 69,999 ms; at 70,000 the difference reaches 60000 and the peers are reloaded.
            long now = SystemClock.elapsedRealtime();
            Pair cached = controller.pending;
            if (cached != null) {
               long cachedAt = ((Number)cached.getFirst()).longValue();
               List cachedList = (List)cached.getSecond();
               // reuse the list for up to a minute
               if (now - cachedAt < 60000L) {
                  return cachedList;
               }
            }

            Context appContext = controller.appContext;
            Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
            Iterable peers = TransferUtils.loadPeers(appContext);
            // The list is sized to the peer count, or to 10 when the Iterable is not a Collection.
            ArrayList fingerprints = new ArrayList(CollectionsKt.collectionSizeOrDefault(peers, 10));
            Iterator iterator = peers.iterator();

            while(iterator.hasNext()) {
               fingerprints.add(((RecentPeer)iterator.next()).fingerprint);
            }

            Long timestamp = now;
            // Stores the fresh list with its timestamp, replacing the older pair.
            controller.pending = new Pair(timestamp, fingerprints);
            return fingerprints;
         }
         case 4: {
            ((TransferManager)this.e).getClass();
            MutableStateFlow state = TransferManager.transferState;

            Object current;
            RelayState relayState;
            ArrayList fileIds;
            // Read, build and compareAndSet repeat until no other writer changed transferState in
            // between. The id list is rebuilt from the fresh value on each retry, and toSet merges
            // duplicate ids.
            do {
               current = state.getValue();
               relayState = (RelayState)current;
               Iterable files = relayState.remoteFiles;
               fileIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
               Iterator iterator = files.iterator();

               while(iterator.hasNext()) {
                  fileIds.add(((RelayFile)iterator.next()).fileId);
               }
            } while(!state.compareAndSet(current, RelayState.copy$default(relayState, null, null, CollectionsKt.toSet(fileIds), null, 47)));

            return Unit.INSTANCE;
         }
         case 5: {
            ((TransferManager)this.e).getClass();
            MutableStateFlow state = TransferManager.transferState;

            Object current;
            // Same retry loop, this time storing an empty set.
            do {
               current = state.getValue();
            } while(!state.compareAndSet(current, RelayState.copy$default((RelayState)current, null, null, SetsKt.emptySet(), null, 47)));

            return Unit.INSTANCE;
         }
         case 6:
            ((TransferManager)this.e).getClass();
            TransferManager.setRelaySession(null, false);
            return Unit.INSTANCE;
         case 7: {
            M3.L_2 selected = ((DialogViewModel)this.e).selectedItemsState;

            Object current;
            // The list is replaced by dropFirst of itself, retrying if another writer changed it
            // between read and write.
            do {
               current = selected.getValue();
            } while(!selected.compareAndSet(current, CollectionUtilsKt.dropFirst((List)current)));

            return Unit.INSTANCE;
         }
         case 8: {
            // Same update as kind 7.
            M3.L_2 selected = ((DialogViewModel)this.e).selectedItemsState;

            Object current;
            do {
               current = selected.getValue();
            } while(!selected.compareAndSet(current, CollectionUtilsKt.dropFirst((List)current)));

            return Unit.INSTANCE;
         }
         case 9: {
            Object value = this.e;
            ParcelNamedArray array = (ParcelNamedArray)value;
            return ConnectionLifecycleListener.forTarget(array.target);
         }
         default: {
            InvalidationTracker tracker = (InvalidationTracker)this.e;
            // Both sets are cleared at the end whichever branch runs, including when an active
            // target exists but is not attached.
            FlatSet pendingTargets = tracker.pendingTargets;
            FlatSet pendingEvents = tracker.pendingEvents;
            ConnectionLifecycleListenerProxy inactive = ConnectionLifecycleListenerProxy.Inactive;
            FocusController controller = tracker.owner;
            ConnectionLifecycleListener activeTarget = controller.activeTarget();
            if (activeTarget == null) {
               // notify every pending event node that focus is inactive
               Object[] elements = pendingEvents.elements;
               long[] metadata = pendingEvents.metadata;
               // The metadata holds one byte per slot, eight per long. A byte below 128 marks an
               // occupied slot, whose element sits at group * 8 + slot. lastGroup is
               // metadata.length - 2, so metadata shorter than two longs skips the scan.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  while(true) {
                     long word = metadata[group];
                     // Skips a group when each of its eight bytes has the top bit set and the
                     // lowest bit clear.
                     if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                        // slotCount is 8 before lastGroup and 7 at lastGroup. With lastGroup 2 and
                        // group 2, ~0 >>> 31 is 1, so 7 slots are read and the loop then stops.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for(int slot = 0; slot < slotCount; ++slot) {
                           if ((word & 255L) < 128L) {
                              ((FocusEventNode)elements[(group << 3) + slot]).onStateChanged(inactive);
                           }

                           // The shift brings the next slot's byte into the low eight bits.
                           word >>= 8;
                        }

                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     ++group;
                  }
               }
            } else if (activeTarget.attached) {
               if (pendingTargets.contains(activeTarget)) {
                  activeTarget.invalidateFocus();
               }

               // Read after the possible invalidateFocus above, so ancestors receive the updated
               // state.
               ConnectionLifecycleListenerProxy activeState = activeTarget.focusState();
               // The ancestor walk needs an attached node; otherwise Errors.throwIllegalState is
               // called with this message.
               if (!activeTarget.node.attached) {
                  Errors.throwIllegalState("visitAncestors called on an unattached node");
               }

               ModifierNode current = activeTarget.node;
               BluetoothOffer layoutNode = NodeLookup.layoutNodeOf(activeTarget);
               int targetCount = 0;

               // walk up the ancestors, updating pending event nodes on the way
               while(layoutNode != null) {
                  // A layout node whose head aggregateKindSet shares no bit with 5120 is passed
                  // over without walking its modifier nodes.
                  if ((((ModifierNode)layoutNode.chain.head).aggregateKindSet & 5120) != 0) {
                     while(current != null) {
                        int kindSet = current.kindSet;
                        if ((kindSet & 5120) != 0) {
                           if ((kindSet & 1024) != 0) {
                              // targetCount counts nodes with bit 1024, starting from the target
                              // itself. Event nodes seen while the count is at most 1 get
                              // activeState, and nodes above a second such node get ActiveParent.
                              // For example, the target makes the count 1, and an ancestor target
                              // raises it to 2.
                              ++targetCount;
                           }

                           if (current instanceof FocusEventNode && pendingEvents.contains(current)) {
                              if (targetCount <= 1) {
                                 ((FocusEventNode)current).onStateChanged(activeState);
                              } else {
                                 ((FocusEventNode)current).onStateChanged(ConnectionLifecycleListenerProxy.ActiveParent);
                              }

                              // Removing the notified node stops the final scan from overwriting
                              // its state with Inactive.
                              pendingEvents.remove(current);
                           }
                        }

                        current = current.parent;
                     }
                  }

                  // The walk continues from the parent's chain tail. With no parent, or a parent
                  // without a chain, current becomes null and that layout node's modifiers are not
                  // walked.
                  BluetoothOffer parent = layoutNode.parentNode();
                  layoutNode = parent;
                  if (parent != null) {
                     PayloadInfo chain = parent.chain;
                     if (chain != null) {
                        current = (TailNode)chain.tail;
                        continue;
                     }
                  }

                  current = null;
               }

               // the remaining event nodes are not ancestors, so they become inactive
               Object[] elements = pendingEvents.elements;
               long[] metadata = pendingEvents.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  while(true) {
                     long word = metadata[group];
                     if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for(int slot = 0; slot < slotCount; ++slot) {
                           if ((word & 255L) < 128L) {
                              ((FocusEventNode)elements[(group << 3) + slot]).onStateChanged(inactive);
                           }

                           word >>= 8;
                        }

                        if (slotCount != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     ++group;
                  }
               }
            }

            // Focus is reset when no target stays active or the root target reports Inactive.
            if (controller.activeTarget() == null || controller.rootTarget.focusState() == inactive) {
               controller.resetFocus();
            }

            pendingTargets.clear();
            pendingEvents.clear();
            // Both sets are already empty when scheduled is set to false, so the next pass starts
            // with no leftovers.
            tracker.scheduled = false;
            return Unit.INSTANCE;
         }
      }
   }
}
