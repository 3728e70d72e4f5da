/*
 * Handles the pending transfer events in one coroutine step, then removes them from
 * TransferManager.events. invoke builds a fresh copy through create and runs invokeSuspend on it
 * directly. Each event in the snapshot is dispatched by type, in list order, to DialogViewModel
 * updates, settings writes or shared-state changes. Afterwards the queue is rewritten without the
 * handled objects.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import errors.ExhaustiveException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProcessEventsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final V.Z0_2 events;
    public final DialogViewModel actions;
    public final Context context;
    public final V.a0_2 enabledState;
    public final V.h0_2 scope;

    public ProcessEventsSuspend(V.Z0_2 events, DialogViewModel actions, Context context, V.a0_2 enabledState, V.h0_2 scope, Continuation completion) {
        super(2, completion);
        TransferManager manager = TransferManager.INSTANCE;
        this.events = events;
        this.actions = actions;
        this.context = context;
        this.enabledState = enabledState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o2;
        // create returns a new instance with the same captured values, so each invoke works on its
        // own copy. invokeSuspend calls no suspending function and finishes before invoke returns
        // Unit.
        ProcessEventsSuspend lambda = (ProcessEventsSuspend) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        TransferManager manager = TransferManager.INSTANCE;
        return new ProcessEventsSuspend(this.events, this.actions, this.context, this.enabledState, this.scope, completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        V.Z0_2 events = this.events;
        // With an empty list nothing is dispatched and the shared queue is left untouched.
        if (!((List) events.getValue()).isEmpty()) {
            // handled is the one snapshot used both for dispatch and for removal. Events added to
            // the queue after this read are different objects, so they survive the cleanup below.
            List handled = (List) events.getValue();
            for (DirectMarker event : (List<DirectMarker>) handled) {
                DialogViewModel dialog = this.actions;
                if (event instanceof SessionHolder) {
                    dialog.addSelectedItem(((SessionHolder) event).session);
                } else if (event instanceof FileResultEvent) {
                    Context context = this.context;
                    // Background receive is written as true first. It is then read back from the
                    // "nearby_settings" preferences, with default false, to drive the visibility
                    // flag in enabledState.
                    at.solmerel.transferly.NearbySettingsStore.INSTANCE.setBackgroundReceive(context, true);
                    Intrinsics.checkNotNullParameter(context, "context");
                    boolean backgroundReceive = context.getSharedPreferences("nearby_settings", 0).getBoolean("background_receive", false);
                    TransferScreensKt.setVisible((androidx.compose.runtime.MutableState) this.enabledState, backgroundReceive);
                    FileResultEvent transfer = (FileResultEvent) event;
                    TextResolver result = transfer.resource;
                    // A transfer result with no resource adds nothing to errorState; the settings
                    // write above still happens.
                    if (result != null) {
                        StyledText item = new StyledText(result, transfer.status);
                        dialog.errorState.h(item);
                    }
                } else if (event instanceof PeerHolder) {
                    dialog.setDialog(new FallbackRelay(((PeerHolder) event).peer));
                } else if (event instanceof ProgressResultEvent) {
                    ProgressResultEvent progressEvent = (ProgressResultEvent) event;
                    dialog.setDialog(new TimedContent(progressEvent.progress, progressEvent.bytes));
                } else if (!Intrinsics.areEqual(event, DirectMarker.Clear)) {
                    // An event that is none of the four handled types and not DirectMarker.Clear
                    // aborts the loop. Events earlier in the list are already applied, and the
                    // queue is not cleaned.
                    throw new ExhaustiveException(false);
                } else {
                    // A reset event clears the shown relay notice and sets the scope's int value to 1.
                    TransferManager.relayNotice.setValue(null);
                    TransferScreensKt.setIntValue(this.scope, 1);
                }
            }
            TransferManager manager = TransferManager.INSTANCE;
            kotlinx.coroutines.flow.MutableStateFlow messages = TransferManager.events;
            Object current;
            ArrayList destination;
            // Drop the handled events from the shared queue, retrying until the update wins.
            do {
                current = messages.getValue();
                Iterable queued = (List) current;
                destination = new ArrayList();
                // Removal compares by reference, not by equals. With queue [A, B, C] and handled
                // [A, B] the new list is [C], while an equal but distinct copy of A would stay.
                next: for (Object element : queued) {
                    DirectMarker queuedEvent = (DirectMarker) element;
                    if (!handled.isEmpty()) {
                        Iterator iterator = handled.iterator();
                        while (iterator.hasNext()) {
                            if (((DirectMarker) iterator.next()) == queuedEvent) {
                                continue next;
                            }
                        }
                    }
                    destination.add(element);
                }
            } while (!messages.compareAndSet(current, destination));
        }
        return Unit.INSTANCE;
    }
}
