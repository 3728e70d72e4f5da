/*
 * Runs one of seventeen small deferred actions, chosen by the integer code given at construction
 * and applied to the object stored beside it. These cover font and emoji metadata loading, cleanup
 * of nearby-transfer sessions and history, peer and relay updates, process lifecycle pause and
 * stop dispatch, batching of keyboard and input commands, content-capture appear and disappear
 * diffs, and detaching or focusing views. run() casts the target to the class its code expects, so
 * the code and target must be paired by whoever builds the instance. Apart from the target, the
 * cases share only static holders such as TransferManager.app and
 * TransferSessions.foregroundListener.
 */
package app.tasks;

import common.BluetoothOfferRequest;
import common.InitCallback;
import common.InputState;
import common.MetadataReader;
import common.TraceCompat;
import common.TypefaceMetadata;

import app.transfer.NearbyManager;
import app.transfer.NearbyPeer;
import app.transfer.NearbyProgress;
import app.transfer.PeerActionLambda;
import app.transfer.RelayClient;
import app.transfer.RelaySession;
import app.transfer.TransferManager;
import app.transfer.TransferRecord;
import app.transfer.TransferSessions;
import app.transfer.TransferState;
import app.transfer.TransferUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import capture.ContentCaptureEvent;
import capture.ContentCaptureSession;
import capture.EventType;
import cleanup.Cleaner;
import errors.ExhaustiveException;
import events.EventHandler;
import executors.Pending;
import fonts.FontResult;
import app.font.TypefaceSpec;
import hosts.KeyboardHolder;
import input.InputCommand;
import input.InputHolder;
import keyboard.SoftwareKeyboardHost;
import sets.LongSet;
import toolbar.ToolbarReflectionHelper;
import tracing.Tracing;
import typefaces.FontFactory;
import ui.AndroidOwner;
import ui.LayoutPass;
import ui.ViewInvalidator;
import vectors.RequestQueue;
import views.PendingRemoval;

import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;

public final class TaskRunnable implements Runnable {
    /**
     * The object the selected action works on; its runtime class must match the cast made for
     * type, or run() throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch of run(): 0 through 15 pick the numbered cases, and every other value,
     * negatives included, falls to the default view-removal branch.
     */
    public final int type;

    /**
     * Neither argument is checked here; a mismatched pair only fails when run() executes.
     */
    public TaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Tri-state used only by case 11: null means no start or stop command was seen, TRUE a
        // start, FALSE a stop.
        Boolean startInput = null;
        switch (this.type) {
            // Case 0 fetches a font, builds a typeface and metadata from it, and reports the
            // outcome to the controller's callback, re-reading that callback under the lock at
            // each point.
            case 0:
                DefaultController defaultController = (DefaultController) this.target;
                // With no callback registered, nothing is fetched and finishLoading is not called
                // on this path.
                synchronized (defaultController.lock) {
                    if (defaultController.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult result = defaultController.fetch();
                    int statusCode = result.statusCode;
                    if (statusCode == 2) {
                        synchronized (defaultController.lock) {
                        }
                    }
                    // Any nonzero status becomes an exception that the catch below routes to
                    // onFailed; a status of 1 yields the message "fetchFonts result is not OK.
                    // (1)".
                    if (statusCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                    }
                    TypefaceMetadata metadata;
                    int level = Tracing.level;
                    // Trace sections nest: this one closes at 129, the one at 111 at 116, the one
                    // at 122 at 126; each end sits in a finally, so the nesting stays balanced
                    // when createTypeface or MetadataReader.read throws.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    try {
                        TypefaceSpec typefaceSpec = defaultController.typefaceSpec;
                        Context context = defaultController.context;
                        typefaceSpec.getClass();
                        FontResult[] results = new FontResult[]{result};
                        TraceCompat.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = FontFactory.impl.createTypeface(context, results);
                        } finally {
                            Trace.endSection();
                        }
                        // A null mapped buffer or a null typeface aborts with "Unable to open
                        // file.", which also reaches onFailed.
                        MappedByteBuffer buffer = BluetoothOfferRequest.mapFile(defaultController.context, result.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            metadata = new TypefaceMetadata(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // onLoaded runs while holding the controller lock, so any other thread
                    // synchronizing on that lock waits until it returns.
                    synchronized (defaultController.lock) {
                        InitCallback initCallback = defaultController.callback;
                        if (initCallback != null) {
                            initCallback.onLoaded(metadata);
                        }
                    }
                    // finishLoading runs on both the success and failure paths, after the callback
                    // and outside the lock.
                    defaultController.finishLoading();
                    return;
                } catch (Throwable failure) {
                    synchronized (defaultController.lock) {
                        InitCallback failureCallback = defaultController.callback;
                        if (failureCallback != null) {
                            failureCallback.onFailed(failure);
                        }
                    }
                    defaultController.finishLoading();
                    return;
                }
            case 1:
                // Case 1 finishes the helper's action mode when one is set; a null mode does
                // nothing.
                ActionMode actionMode = ((ToolbarReflectionHelper) this.target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            case 2:
                ((ViewInvalidator) this.target).flush();
                return;
            case 3:
                // Case 3 updates semantics and then checks for semantics changes, each in its own
                // trace section; needsLayout is cleared only after both succeed, so it stays true
                // if either throws.
                LayoutPass layoutPass = (LayoutPass) this.target;
                Trace.beginSection("measureAndLayout");
                try {
                    layoutPass.owner.updateSemantics(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    layoutPass.checkSemantics();
                } finally {
                    Trace.endSection();
                }
                layoutPass.needsLayout = false;
                return;
            case 4:
                EventHandler.dispatch((EventHandler) this.target);
                return;
            case 5:
                // Case 5 ends every nearby session that has been idle too long and has no retries
                // pending.
                NearbyManager nearbyManager = (NearbyManager) this.target;
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // 120 seconds is 120000 ms.
                    long millis = TimeUnit.SECONDS.toMillis(120L);
                    ArrayList endpointIds = new ArrayList();
                    synchronized (nearbyManager.lock) {
                        Collection values = nearbyManager.sessions.values();
                        Iterable iterable = values;
                        ArrayList staleStates = new ArrayList();
                        for (Object obj : iterable) {
                            TransferState transferState = (TransferState) obj;
                            // Stale means the idle gap strictly exceeds 120000 ms and retryCount
                            // is zero; with lastActivityMs 1000 and now 122000 the gap is 121000,
                            // so the session is stale only if it has no retries.
                            if (elapsedRealtime - transferState.lastActivityMs > millis && transferState.retryCount == 0) {
                                staleStates.add(obj);
                            }
                        }
                        Iterable staleIterable = staleStates;
                        Collection staleIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(staleStates, 10));
                        Iterator it = staleIterable.iterator();
                        while (it.hasNext()) {
                            staleIds.add(((TransferState) it.next()).endpointId);
                        }
                        // Ids are copied out under the lock and endSession is called after
                        // releasing it, so ending sessions never runs while holding
                        // nearbyManager.lock.
                        endpointIds.addAll(staleIds);
                    }
                    Iterator idIterator = endpointIds.iterator();
                    while (idIterator.hasNext()) {
                        nearbyManager.endSession((String) idIterator.next(), "no data received for too long");
                    }
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 6:
                NearbyProgress nearbyProgress = (NearbyProgress) this.target;
                // Case 6 forwards progress to the static foreground listener when one is set;
                // otherwise the update is dropped.
                PeerActionLambda peerActionLambda = TransferSessions.foregroundListener;
                if (peerActionLambda != null) {
                    peerActionLambda.invoke(nearbyProgress);
                    return;
                }
                return;
            case 7:
                // Case 7 stores the peer update with the flag false, then reloads the whole peer
                // list into trustedDevices so StateFlow collectors receive the new list.
                NearbyPeer nearbyPeer = (NearbyPeer) this.target;
                Context peerContext = TransferManager.app;
                // TransferManager.app must be set before this runs; otherwise Kotlin's
                // uninitialized-property exception naming "app" is thrown.
                if (peerContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                TransferUtils.updatePeer(peerContext, nearbyPeer, false);
                MutableStateFlow stateHolder = TransferManager.trustedDevices;
                Context peersContext = TransferManager.app;
                if (peersContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                List peers = TransferUtils.loadPeers(peersContext);
                stateHolder.setValue(peers);
                return;
            case 8:
                // Case 8 deletes a record from the stored transfer history and republishes the
                // history.
                TransferRecord transferRecord = (TransferRecord) this.target;
                Context historyContext = TransferManager.app;
                if (historyContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                // Load, filter and save all happen under historyLock, so another writer holding
                // the same lock cannot interleave between the read and the write.
                synchronized (TransferUtils.historyLock) {
                    Iterable records = TransferUtils.loadHistory(historyContext);
                    ArrayList remaining = new ArrayList();
                    for (Object recordObj : records) {
                        TransferRecord record = (TransferRecord) recordObj;
                        // A record is kept if any of timestamp, name, direction or localRef
                        // differs, so every record matching on all four is removed, duplicates
                        // included; areEqual treats two nulls as equal.
                        if (record.timestamp != transferRecord.timestamp || !Intrinsics.areEqual(record.name, transferRecord.name) || !Intrinsics.areEqual(record.direction, transferRecord.direction) || !Intrinsics.areEqual(record.localRef, transferRecord.localRef)) {
                            remaining.add(recordObj);
                        }
                    }
                    TransferUtils.saveHistory(historyContext, remaining);
                }
                MutableStateFlow filesHolder = TransferManager.history;
                Context filesContext = TransferManager.app;
                if (filesContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                // The history is reloaded after the lock is released and pushed into the history
                // state flow.
                filesHolder.setValue(TransferUtils.loadHistory(filesContext));
                return;
            case 9:
                RelaySession relaySession = (RelaySession) this.target;
                // Case 9 hands the session to the shared relay client to be ended.
                RelayClient relayClient = RelayClient.INSTANCE;
                relayClient.endSession(relaySession);
                return;
            case 10:
                // Case 10: when e is zero, f is set and ON_PAUSE dispatched; then, if d is zero
                // and f is set, ON_STOP is dispatched and g set, so a zero e in this same run
                // allows ON_STOP.
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry lifecycleRegistry = processLifecycleOwner.i;
                if (processLifecycleOwner.e == 0) {
                    processLifecycleOwner.f = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processLifecycleOwner.d == 0 && processLifecycleOwner.f) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.g = true;
                    return;
                }
                return;
            case 11:
                // Case 11 drains the queued input commands and applies only their net effect.
                InputHolder inputHolder = (InputHolder) this.target;
                InputState inputState = inputHolder.inputState;
                // pendingUpdate is cleared before anything else, so it is null even on the early
                // return below.
                inputHolder.pendingUpdate = null;
                RequestQueue requestQueue = inputHolder.requests;
                View focusView = inputHolder.view;
                // If this view lacks focus while another focused view in the same root is a text
                // editor, queued commands are discarded with no effect.
                if (!focusView.isFocused()) {
                    View findFocus = focusView.getRootView().findFocus();
                    if (findFocus != null && findFocus.onCheckIsTextEditor()) {
                        requestQueue.clear();
                        return;
                    }
                }
                Object[] commands = requestQueue.content;
                int commandCount = requestQueue.size;
                Boolean showKeyboard = null;
                // Commands fold in order: ordinal 0 sets both flags TRUE, ordinal 1 sets both
                // FALSE, ordinals 2 and 3 set showKeyboard to whether the command is ShowKeyboard
                // unless startInput is already FALSE, and any other ordinal throws. A queue of
                // ordinals 1 then 2 ends with both FALSE.
                for (int index = 0; index < commandCount; index++) {
                    int ordinal = ((InputCommand) commands[index]).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2 || ordinal == 3) {
                                if (!Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                                    showKeyboard = Boolean.valueOf(((InputCommand) commands[index]) == InputCommand.ShowKeyboard);
                                }
                            } else {
                                throw new ExhaustiveException(false);
                            }
                        } else {
                            startInput = Boolean.FALSE;
                            showKeyboard = startInput;
                        }
                    } else {
                        startInput = Boolean.TRUE;
                        showKeyboard = startInput;
                    }
                }
                // The queue is cleared before acting, so a failure in restartInput or show or hide
                // does not replay these commands.
                requestQueue.clear();
                // A start restarts input before the keyboard is shown or hidden, while a stop
                // restarts after; a queue of just ordinal 0 restarts and then shows, and a queue
                // of just ordinal 1 hides and then restarts.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((Lazy) inputState.inputMethodManager).getValue()).restartInput((View) inputState.view);
                }
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((SoftwareKeyboardHost) ((KeyboardHolder) inputState.keyboardHolder).host).show();
                    } else {
                        ((SoftwareKeyboardHost) ((KeyboardHolder) inputState.keyboardHolder).host).hide();
                    }
                }
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) inputState.inputMethodManager).getValue()).restartInput((View) inputState.view);
                    return;
                }
                return;
            case 12:
                Pending pending = (Pending) this.target;
                // Case 12 runs the stored task once and then clears it; if the task throws, the
                // field keeps its value.
                Runnable runnable = pending.task;
                if (runnable != null) {
                    runnable.run();
                    pending.task = null;
                    return;
                }
                return;
            case 13:
                // Case 13 delegates to the cleaner.
                Cleaner.clean((Cleaner) this.target);
                return;
            case 14:
                // Case 14 runs only when the session reports changes: it emits disappear events
                // for previously tracked ids absent from the current nodes, then appear events
                // against the previous snapshot, then refreshes tracking and the snapshot.
                ContentCaptureSession contentCaptureSession = (ContentCaptureSession) this.target;
                if (contentCaptureSession.hasChanges()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        AndroidOwner androidOwner = contentCaptureSession.owner;
                        androidOwner.updateSemantics(true);
                        LongSet previousIds = contentCaptureSession.previousIds;
                        int[] elements = previousIds.elements;
                        long[] metadata = previousIds.metadata;
                        int length = metadata.length - 2;
                        // Walk the set's metadata words, eight slots per word, visiting only occupied slots
                        if (length >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // When this mask test fails, the whole group is skipped without
                                // visiting its slots.
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Every group before the last visited one scans 8 slots and
                                    // the group at index length scans 7: with metadata.length 4,
                                    // length is 2, groups 0 and 1 scan 8, group 2 scans 7, and the
                                    // loop stops.
                                    int slotCount = 8 - ((~(group - length)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot counts as occupied when its low byte is below
                                        // 128; its element index is group * 8 + slot, so group 2,
                                        // slot 3 reads elements[19].
                                        if ((255 & word) < 128) {
                                            int id = elements[(group << 3) + slot];
                                            // Each missing id adds one event stamped with the
                                            // session timestamp and sends one change signal, so
                                            // the signal count equals the disappearance count.
                                            if (!contentCaptureSession.currentNodes().contains(id)) {
                                                contentCaptureSession.events.add(new ContentCaptureEvent(id, contentCaptureSession.timestamp, EventType.VIEW_DISAPPEAR, null));
                                                contentCaptureSession.changeSignal.send(Unit.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == length) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            contentCaptureSession.sendAppearEvents(androidOwner.getSemanticsOwner().rootNode(), contentCaptureSession.previousSnapshot);
                        } finally {
                            Trace.endSection();
                        }
                        // Tracking and the snapshot are replaced only after both event passes, so
                        // the next check compares against the state seen in this one.
                        contentCaptureSession.updateTracking(contentCaptureSession.currentNodes());
                        contentCaptureSession.updateSnapshot();
                        // changeCheckPending is cleared only when every step succeeds; a throw
                        // leaves it true, and a session without changes never touches it.
                        contentCaptureSession.changeCheckPending = false;
                        return;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            case 15:
                // Case 15 asks the system input method service to show the soft keyboard for the
                // view, with flags 0.
                View inputView = (View) this.target;
                ((InputMethodManager) inputView.getContext().getSystemService("input_method")).showSoftInput(inputView, 0);
                return;
            default:
                // The default case detaches the view when its parent is a ViewGroup; a view with
                // no parent or another parent type is left as is.
                View removedView = ((PendingRemoval) this.target).view;
                ViewParent parent = removedView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(removedView);
                    return;
                }
                return;
        }
    }
}
