package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.os.SystemClock;

import app.tasks.TaskRunnable;
import kotlin.Unit;

/**
 * Two callbacks in one class, chosen by kind: kind 0 dismisses a dialog and queues work for the
 * record, kind 1 handles a swipe dismiss. Each constructor fixes kind, so the casts in invoke() always
 * match what was stored.
 */
public final class ActionRunner3 implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final TransferRecord state;

    public ActionRunner3(DialogViewModel dialogViewModel, PeerListItem dialog, Context context,
                         boolean retry, TransferRecord src) {
        this.kind = 0;
        this.first = dialogViewModel;
        this.second = dialog;
        this.third = context;
        this.enabled = retry;
        this.state = src;
    }

    public ActionRunner3(boolean historyDeleted, S.o1_2 dismissState, Function1 onDismiss,
                         TransferRecord direction, V.i0_2 dismissClock) {
        this.kind = 1;
        this.enabled = historyDeleted;
        this.first = dismissState;
        this.second = onDismiss;
        this.state = direction;
        this.third = dismissClock;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DialogViewModel dialogViewModel = (DialogViewModel) this.first;
                PeerListItem dialog = (PeerListItem) this.second;
                Context context = (Context) this.third;
                dialogViewModel.dismissDialog(dialog);
                // The queued task runs on the executor after the dialog is gone, so it gets the
                // application context rather than the context passed in.
                Context applicationContext = context.getApplicationContext();
                // The retry flag picks the task: a ContextTask wrapped in TaskRunnable, or a plain
                // RecordTask. Both get the same record.
                // The ContextTask (Context, 0) is TransferFileDeleter 0: it deletes the downloaded
                // copy; the record goes when that worked, otherwise its error is shown.
                if (this.enabled) {
                    TransferFileDeleter deleter = new TransferFileDeleter(applicationContext, 0);
                    TransferRecord record = this.state;
                    TransferManager.ioExecutor.execute(() -> {
                        Throwable error = l3.i_2.a(((l3.i_2) deleter.invoke(record)).d);
                        if (error == null) new TaskRunnable(8, record).run();
                        else dialogViewModel.addSelectedItem(new ComposableString(new ErrorMessageFormatter(error, 1)));
                    });
                } else {
                    TransferManager.ioExecutor.execute(new TaskRunnable(8, this.state));
                }
                return Unit.INSTANCE;
            }
            default: {
                S.o1_2 dismissState = (S.o1_2) this.first;
                Function1 onDismiss = (Function1) this.second;
                V.i0_2 dismissClock = (V.i0_2) this.third;
                // Only dismiss once the swipe has settled and enough time has passed since the last change
                if (this.enabled && (S.p1_2) ((V.w_2) dismissState.a.f).getValue() == S.p1_2.Settled
                        && SystemClock.elapsedRealtime() - dismissClock.g() > 650L) {
                    // The gap must be strictly over 650 ms. If g() returns 10000, a call at 10650
                    // does nothing and one at 10651 dismisses.
                    onDismiss.invoke(this.state);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
